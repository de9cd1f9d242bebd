// Stands in for the app's backend: member, login, safety, address, traveller, message, upload and
// app-config calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.StubServer.Req;
import stubserver.StubServer.Sig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class MemberApi {
    private MemberApi() { }

    static final String M = "/api/json/member/member.ashx";
    static final String SAFE = "/api/json/member/safe.ashx";
    static final String PM = "/plus/qkk/member/v3.0/member.ashx";
    static final String UP = "/api/json/upload/upload.ashx";

    static void register(StubServer s) {
        Store db = s.store;
        s.on("/api/json/config/config.ashx", "txyzm", Sig.PLAIN, false, r -> {
            r.session.picCode = db.picCode();
            return J.o("status", 1, "returnMsg", "", "errcode", 0, "code", r.session.picCode);
        });
        s.on(M, "checkmobilephonelogin&chktype=100", Sig.PLAIN, false, r -> {
            String phone = r.q("chkData1");
            if (!phone.matches("1\\d{10}")) return J.fail(0, "请输入正确的手机号码");
            if (!picOk(r, r.q("chkData2"))) return J.fail(0, "图片验证码错误");
            db.issueSms(phone, "login");
            return J.ok("验证码已发送");
        });
        s.on(M, "checkmobilephonelogin&chktype=101", Sig.PLAIN, false, r -> {
            String phone = r.q("chkData1");
            if (!phone.matches("1\\d{10}")) return user(null, "请输入正确的手机号码");
            if (!db.checkSms(phone, r.q("chkData3"))) return user(null, "短信验证码错误或已失效");
            JsonObject m = db.find("members", "mobile", phone);
            if (m == null) m = newMember(db, phone, "游客" + phone.substring(7), "");
            return login(db, r, m, "登录成功");
        });
        s.on(M, "tokenlogin", Sig.TOKEN, false, r -> {
            JsonObject m = db.member(J.toInt(r.q("memberid")));
            return login(db, r, m, "自动登录成功");
        });
        s.on(M, "otherlogin", Sig.PLAIN, false, r -> {
            String openid = r.q("openid");
            if (openid.isEmpty()) return user(null, "第三方登录失败");
            JsonObject m = db.find("members", "openid", r.q("type") + ":" + openid);
            if (m == null) {
                m = newMember(db, "", r.q("nickname").isEmpty() ? "游客" : r.q("nickname"), r.q("headimgurl"));
                m.addProperty("openid", r.q("type") + ":" + openid);
            }
            return login(db, r, m, "登录成功");
        });
        s.on(M, "loginStatus", Sig.PLAIN, false, r -> {
            JsonObject m = r.member();
            if (m == null) return J.o("status", 0, "returnMsg", "未登录", "errcode", 1002, "memberName", "");
            return J.o("status", 1, "returnMsg", "已登录", "errcode", 0, "memberName", J.s(m, "memberName"),
                    "memberid", J.i(m, "memberid"));
        });
        s.on(M, "logout", Sig.NONE, false, r -> { r.session.memberId = 0; return J.ok("已退出登录"); });
        s.on(PM, "home", Sig.PLAIN, true, r -> userInfo(db, r.member()));
        s.on(M, "editinfo", Sig.PLAIN, true, r -> {
            String field = r.q("input");
            Set<String> allowed = Set.of("memberSex", "nickName", "memberName", "memberBirthday", "memberTrueName", "memberEmail", "memberSign");
            if (!allowed.contains(field)) return J.fail(0, "不能修改该项");
            r.member().addProperty(field, r.q(field));
            if (field.equals("nickName") || field.equals("memberName")) {
                r.member().addProperty("nickName", r.q(field));
                r.member().addProperty("memberName", r.q(field));
            }
            return J.ok("修改成功");
        });
        s.on(M, "memberface", Sig.PLAIN, true, r -> {
            String face = r.q("face");
            if (face.isEmpty()) return J.fail(0, "请选择头像");
            String path;
            if (face.startsWith("/") || face.startsWith("http")) {
                path = face;
            } else {
                String b64 = face.contains(",") ? face.substring(face.indexOf(',') + 1) : face;
                path = save("face", "face" + r.mid() + "_" + System.currentTimeMillis() + ".jpg", Base64.getMimeDecoder().decode(b64));
            }
            r.member().addProperty("memberFace", path);
            JsonObject o = J.ok("头像修改成功");
            o.addProperty("face", path);
            return o;
        });
        s.on(M, "signin", Sig.PLAIN, true, r -> {
            JsonObject m = r.member();
            if (J.today().equals(J.s(m, "lastSignIn"))) return J.fail(0, "今天已经签到过了");
            int points = 5;
            m.addProperty("lastSignIn", J.today());
            m.addProperty("integration", J.i(m, "integration") + points);
            db.insert("pointsLog", J.o("memberid", r.mid(), "integral", points, "remark", "每日签到", "time", J.now()));
            return J.ok("签到成功，积分+" + points);
        });
        s.on(M, "integration", Sig.PLAIN, true, r -> {
            List<JsonObject> l = db.where("pointsLog", p -> J.i(p, "memberid") == r.mid());
            l.sort(Comparator.comparing((JsonObject p) -> J.s(p, "time")).reversed());
            JsonObject o = J.page(r, l, "list");
            o.addProperty("integration", J.i(r.member(), "integration"));
            return o;
        });

        // ---- addresses ----
        s.on(M, "address", Sig.PLAIN, true, r -> {
            List<JsonObject> l = db.where("addresses", a -> J.i(a, "memberid") == r.mid()
                    && (r.q("addressid").isEmpty() || r.q("addressid").equals(J.s(a, "AddresslId"))));
            l.sort(Comparator.comparing((JsonObject a) -> !J.b(a, "AddressDefault")));
            if (r.q("main").equals("1") && !l.isEmpty()) l = l.subList(0, 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : l) {
                JsonObject row = a.deepCopy();
                row.remove("memberid");
                rows.add(row);
            }
            JsonObject o = J.page(r, rows, "Delivery_AddressList");
            if (rows.isEmpty()) o.addProperty("returnMsg", "暂无收货地址");
            return o;
        });
        s.on(M, "editaddress", Sig.PLAIN, true, r -> {
            if (r.q("addressName").isEmpty() || r.q("addressPhone").isEmpty() || r.q("addressXX").isEmpty()) {
                return J.fail(0, "请填写完整的收货信息");
            }
            int id = J.toInt(r.q("addressid"));
            JsonObject a = id > 0 ? db.find("addresses", "AddresslId", id) : null;
            if (id > 0 && (a == null || J.i(a, "memberid") != r.mid())) return J.fail(0, "地址不存在");
            if (a == null) {
                a = db.insert("addresses", J.o("AddresslId", db.nextId("addresses", "AddresslId"), "memberid", r.mid()));
            }
            boolean def = r.q("addressDefault").equals("1") || r.q("addressDefault").equalsIgnoreCase("true")
                    || db.where("addresses", x -> J.i(x, "memberid") == r.mid()).size() == 1;
            a.addProperty("AddressName", r.q("addressName"));
            a.addProperty("AddressPhone", r.q("addressPhone"));
            a.addProperty("AddressProvince", r.q("addressProvince"));
            a.addProperty("AddressCity", r.q("addressCity"));
            a.addProperty("AddressArea", r.q("addressArea"));
            a.addProperty("AddressXX", r.q("addressXX"));
            a.addProperty("AddressZipcode", r.q("addressZipcode"));
            if (def) setDefault(db, r.mid(), J.i(a, "AddresslId"));
            else a.addProperty("AddressDefault", false);
            return J.ok("保存成功");
        });
        s.on(M, "deleteaddress", Sig.PLAIN, true, r -> {
            JsonObject a = db.find("addresses", "AddresslId", J.toInt(r.q("addressid")));
            if (a == null || J.i(a, "memberid") != r.mid()) return J.fail(0, "地址不存在");
            db.remove("addresses", a);
            if (J.b(a, "AddressDefault")) {
                List<JsonObject> rest = db.where("addresses", x -> J.i(x, "memberid") == r.mid());
                if (!rest.isEmpty()) setDefault(db, r.mid(), J.i(rest.get(0), "AddresslId"));
            }
            return J.ok("删除成功");
        });
        s.on(M, "setdefaultaddress", Sig.PLAIN, true, r -> {
            JsonObject a = db.find("addresses", "AddresslId", J.toInt(r.q("addressid")));
            if (a == null || J.i(a, "memberid") != r.mid()) return J.fail(0, "地址不存在");
            setDefault(db, r.mid(), J.i(a, "AddresslId"));
            return J.ok("设置成功");
        });

        // ---- frequent travellers ----
        s.on(M, "passengerlist", Sig.PLAIN, true, r -> {
            List<JsonObject> l = db.where("passengers", p -> J.i(p, "memberid") == r.mid()
                    && (r.q("passengerid").isEmpty() || r.q("passengerid").equals(J.s(p, "PassengerId"))));
            l.sort(Comparator.comparing((JsonObject p) -> -J.i(p, "PassengerDefault")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : l) { JsonObject x = p.deepCopy(); x.remove("memberid"); rows.add(x); }
            return J.list(rows, "list");
        });
        s.on(M, "setpassenger", Sig.PLAIN, true, r -> {
            if (r.q("PassengerName").isEmpty()) return J.fail(0, "请填写姓名");
            int id = J.toInt(r.q("PassengerId"));
            JsonObject p = id > 0 ? db.find("passengers", "PassengerId", id) : null;
            if (id > 0 && (p == null || J.i(p, "memberid") != r.mid())) return J.fail(0, "出行人不存在");
            if (p == null) p = db.insert("passengers", J.o("PassengerId", db.nextId("passengers", "PassengerId"), "memberid", r.mid()));
            p.addProperty("PassengerName", r.q("PassengerName"));
            p.addProperty("PassengerSex", J.toInt(r.q("PassengerSex")));
            p.addProperty("PassengerBirthday", r.q("PassengerBirthday"));
            p.addProperty("PassengerPhone", r.q("PassengerPhone"));
            p.addProperty("PassengerCertType", r.q("PassengerCertType"));
            p.addProperty("PassengerCertNo", r.q("PassengerCertNo"));
            int def = J.toInt(r.q("PassengerDefault"));
            if (def == 1) for (JsonObject x : db.where("passengers", x -> J.i(x, "memberid") == r.mid())) x.addProperty("PassengerDefault", 0);
            p.addProperty("PassengerDefault", def == 1 ? 1 : 0);
            return J.ok("保存成功");
        });
        s.on(M, "deletepassenger", Sig.PLAIN, true, r -> {
            int n = 0;
            for (String id : r.q("PassengerId").split("[,|]")) {
                JsonObject p = db.find("passengers", "PassengerId", J.toInt(id));
                if (p != null && J.i(p, "memberid") == r.mid()) { db.remove("passengers", p); n++; }
            }
            return n > 0 ? J.ok("删除成功") : J.fail(0, "出行人不存在");
        });

        // ---- messages ----
        s.on(M, "smslist", Sig.PLAIN, true, r -> {
            List<JsonObject> l = db.where("sms", m -> J.i(m, "memberid") == r.mid()
                    && (r.q("status").isEmpty() || r.q("status").equals(J.s(m, "smsStatus"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : l) rows.add(J.pick(m, new JsonObject(), "smsId", "smsTitle", "smsAddtime", "smsStatus", "smsSendName"));
            return J.page(r, rows, "list");
        });
        s.on(M, "smscontent", Sig.PLAIN, true, r -> {
            JsonObject m = db.find("sms", "smsId", J.toInt(r.q("smsid")));
            if (m == null || J.i(m, "memberid") != r.mid()) return J.fail(0, "消息不存在");
            m.addProperty("smsStatus", 1);
            JsonObject o = J.ok("");
            J.pick(m, o, "smsId", "smsTitle", "smsContent", "smsAddtime", "smsSendName");
            return o;
        });
        s.on(M, "smsdelete", Sig.PLAIN, true, r -> {
            int n = 0;
            for (String id : r.q("smsid").split("[,|]")) {
                JsonObject m = db.find("sms", "smsId", J.toInt(id));
                if (m != null && J.i(m, "memberid") == r.mid()) { db.remove("sms", m); n++; }
            }
            return n > 0 ? J.ok("删除成功") : J.fail(0, "消息不存在");
        });
        s.on(M, "noticelist", Sig.PLAIN, true, r -> J.page(r, db.all("notices"), "list"));

        // ---- safety ----
        s.on(SAFE, "editmobileoremail&chktype=102", Sig.PLAIN, true, r -> {
            String phone = r.q("chkData1");
            if (!phone.matches("1\\d{10}")) return J.fail(0, "请输入正确的手机号码");
            JsonObject other = db.find("members", "mobile", phone);
            if (other != null && J.i(other, "memberid") != r.mid()) return J.fail(0, "该手机号已绑定其他账号");
            if (!payPassOk(r.member(), r.q("chkData2"))) return J.fail(0, "安全密码错误");
            db.issueSms(phone, "bind");
            return J.ok("验证码已发送");
        });
        s.on(SAFE, "editmobileoremail&chktype=106", Sig.PLAIN, true, r -> {
            String phone = r.q("chkData1");
            if (!payPassOk(r.member(), r.q("chkData3"))) return J.fail(0, "安全密码错误");
            if (!db.checkSms(phone, r.q("chkData2"))) return J.fail(0, "验证码错误或已失效");
            r.member().addProperty("mobile", phone);
            return J.ok("绑定成功");
        });
        s.on(SAFE, "editpass", Sig.PLAIN, true, r -> changePass(r, "password"));
        s.on(SAFE, "paymentpass", Sig.PLAIN, true, r -> changePass(r, "payPassword"));

        // ---- my articles ----
        s.on(M, "contribute", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("contents", c -> J.i(c, "memberid") == r.mid())) {
                JsonObject row = db.contentRow(c, r.mid());
                row.addProperty("Status", J.i(c, "Status"));
                row.addProperty("statusName", J.i(c, "Status") == 1 ? "已审核" : "待审核");
                rows.add(row);
            }
            return J.page(r, rows, "list");
        });
        s.on(PM, "articleset", Sig.PLAIN, true, r -> {
            JsonArray classes = new JsonArray();
            for (JsonObject c : db.where("classes", c -> J.i(c, "channelid") == 108)) classes.add(J.pick(c, new JsonObject(), "classid", "className"));
            JsonArray stores = new JsonArray();
            for (JsonObject st : db.all("stores")) stores.add(J.pick(st, new JsonObject(), "GsId", "GsName"));
            return J.o("status", 1, "returnMsg", "", "channelid", 108, "classList", classes, "storeList", stores);
        });
        s.on(PM, "addarticle", Sig.PLAIN, true, r -> {
            if (r.q("title").isEmpty() || r.q("content").isEmpty()) return J.fail(0, "请填写标题和内容");
            int id = db.nextId("contents", "id");
            String images = r.q("imagesAll").split(",")[0];
            db.insert("contents", J.o("id", id, "channelid", r.q("channelid").isEmpty() ? 108 : J.toInt(r.q("channelid")),
                    "classid", J.toInt(r.q("classid")), "title", r.q("title"), "images", images, "imagesAll", r.q("imagesAll"),
                    "author", r.q("author"), "storeId", J.toInt(r.q("storeid")), "content", r.q("content"),
                    "intro", r.q("content").replaceAll("<[^>]*>", ""), "addtime", J.now(), "memberid", r.mid(), "Status", 0, "city", "天津市"));
            return J.ok("投稿成功，等待审核");
        });

        // ---- uploads ----
        s.on(UP, "memberimages", Sig.PLAIN, true, r -> upload(r, "member"));
        s.on(UP, "images", Sig.PLAIN, true, r -> {
            if (r.body.length == 0) return J.fail(0, "没有上传文件");
            String path = save("images", "img" + System.currentTimeMillis() + ".jpg", r.body);
            return J.o("status", 1, "returnMsg", "上传成功", "errcode", 0, "data", path, "content", path);
        });

        // ---- app ----
        s.on("/plus/qkk/config/v3.0/config.ashx", "app", Sig.NONE, false, r -> {
            JsonObject c = db.data.getAsJsonObject("appConfig").deepCopy();
            // The app's service has ended: there is no licence to grant, so this never changes.
            c.addProperty("appStatus", 2);
            c.addProperty("status", 1);
            c.addProperty("returnMsg", "服务已终止");
            return c;
        });
        s.on("/api/json/app/app.ashx", "tongji", Sig.PLAIN, false, r -> {
            db.insert("appStats", J.o("appname", r.q("appname"), "appos", r.q("appos"), "appkey", r.q("appkey"),
                    "ip", r.q("appipaddress"), "city", r.q("city"), "time", J.now()));
            return J.ok("");
        });
    }

    static boolean picOk(Req r, String given) {
        return !r.session.picCode.isEmpty() && r.session.picCode.equalsIgnoreCase(given);
    }

    static JsonObject newMember(Store db, String phone, String name, String face) {
        int id = db.nextId("members", "memberid");
        return db.insert("members", J.o("memberid", id, "mobile", phone, "memberName", name, "nickName", name,
                "memberFace", face.isEmpty() ? "/images/face/default.png" : face, "memberSex", "0", "level", "普通会员",
                "integration", 0, "password", "", "payPassword", "", "token", "", "lastSignIn", "", "regTime", J.now()));
    }

    static JsonObject login(Store db, Req r, JsonObject m, String msg) {
        if (m == null) return user(null, "账号不存在，请重新登录");
        m.addProperty("token", StubServer.md5(java.util.UUID.randomUUID().toString()));
        r.login(J.i(m, "memberid"));
        return user(m, msg);
    }

    /** The User answer of the three login calls. */
    static JsonObject user(JsonObject m, String msg) {
        if (m == null) return J.fail(0, msg);
        return J.o("status", 1, "returnMsg", msg, "errcode", 0, "memberid", J.i(m, "memberid"), "memberId", J.i(m, "memberid"),
                "token", J.s(m, "token"), "memberName", J.s(m, "memberName"), "nickName", J.s(m, "nickName"),
                "memberFace", J.s(m, "memberFace"), "mobile", J.s(m, "mobile"));
    }

    static JsonObject userInfo(Store db, JsonObject m) {
        int mid = J.i(m, "memberid");
        JsonObject bonus = db.find("bonusAccounts", "memberid", mid);
        long coupons = db.where("memberCoupons", c -> J.i(c, "memberid") == mid && J.i(c, "SnStatus") == 0).size();
        return J.o("status", 1, "returnMsg", "", "errcode", 0, "memberid", mid, "memberImg", J.s(m, "memberFace"),
                "nickName", J.s(m, "nickName"), "memberName", J.s(m, "memberName"), "mobile", J.s(m, "mobile"),
                "level", J.s(m, "level"), "sex", J.s(m, "memberSex"), "birthday", J.s(m, "memberBirthday"),
                "signIn", J.today().equals(J.s(m, "lastSignIn")) ? "1" : "0",
                "integration", String.valueOf(J.i(m, "integration")),
                "storeHistoryCount", db.where("history", h -> J.i(h, "memberid") == mid).size(),
                "storeFollowCount", db.where("favorites", f -> J.i(f, "memberid") == mid).size(),
                "myCouponCount", coupons, "buyPassSet", J.s(m, "payPassword").isEmpty() ? 0 : 1,
                "bonusInfo", J.o("myBonusId", bonus == null ? 0 : J.i(bonus, "id")));
    }

    static void setDefault(Store db, int mid, int addressId) {
        for (JsonObject x : db.where("addresses", x -> J.i(x, "memberid") == mid)) {
            x.addProperty("AddressDefault", J.i(x, "AddresslId") == addressId);
        }
    }

    static boolean payPassOk(JsonObject m, String given) {
        String cur = J.s(m, "payPassword");
        return !cur.isEmpty() && cur.equals(StubServer.md5(given));
    }

    static JsonObject changePass(Req r, String field) {
        String old = r.q("oldpass"), nw = r.q("newpass");
        if (nw.isEmpty() || !nw.equals(r.q("confirmpass"))) return J.fail(0, "两次输入的密码不一致");
        String cur = J.s(r.member(), field);
        if (!cur.isEmpty() && !cur.equals(StubServer.md5(old))) return J.fail(0, "原密码错误");
        r.member().addProperty(field, StubServer.md5(nw));
        return J.ok("设置成功");
    }

    static JsonObject upload(Req r, String dir) throws java.io.IOException {
        if (r.files.isEmpty()) return J.fail(0, "没有上传文件");
        StringBuilder sb = new StringBuilder();
        for (String k : r.files.keySet()) {
            String name = r.fileNames.get(k);
            String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String path = save(dir, "u" + r.mid() + "_" + System.nanoTime() + ext, r.files.get(k));
            if (sb.length() > 0) sb.append(",");
            sb.append(path);
        }
        return J.o("status", 1, "returnMsg", "上传成功", "errcode", 0, "data", sb.toString());
    }

    /** Saves bytes under target/server-uploads/dir and returns the URL path that serves them. */
    static String save(String dir, String name, byte[] bytes) throws java.io.IOException {
        Path d = Store.UPLOAD_DIR.resolve(dir);
        Files.createDirectories(d);
        Files.write(d.resolve(name), bytes);
        return "/uploads/" + dir + "/" + name;
    }
}
