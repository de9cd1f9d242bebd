// Stands in for the app's backend: the distribution (bonus) programme, its earnings and withdrawals.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Sig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BonusApi {
    private BonusApi() { }

    static final String B = "/api/json/bonus/bonus.ashx";

    static void register(StubServer s) {
        Store db = s.store;
        s.on(B, "bonus", Sig.PLAIN, true, r -> {
            JsonObject camp = db.data.getAsJsonObject("bonusCampaign").deepCopy();
            JsonObject acc = db.find("bonusAccounts", "memberid", r.mid());
            if (acc == null) {
                JsonObject o = J.o("status", 0, "returnMsg", "您还不是分销商", "errcode", 0);
                o.add("content", camp);
                return o;
            }
            JsonObject mb = acc.deepCopy();
            mb.remove("inviter");
            mb.addProperty("teamscount", team(db, r.mid()).size());
            mb.addProperty("recommendcount", team(db, r.mid()).size());
            camp.add("memberBonus", mb);
            JsonObject o = J.o("status", 1, "returnMsg", "", "errcode", 0);
            o.add("content", camp);
            return o;
        });
        s.on(B, "checkmobile", Sig.PLAIN, true, r -> {
            String phone = r.q("chkdata1");
            if (!phone.matches("1\\d{10}")) return J.fail(0, "请输入正确的手机号码");
            if (!MemberApi.picOk(r, r.q("chkdata2"))) return J.fail(0, "图片验证码错误");
            db.issueSms(phone, "bonus");
            return J.ok("验证码已发送");
        });
        s.on(B, "add", Sig.PLAIN, true, r -> {
            if (db.find("bonusAccounts", "memberid", r.mid()) != null) return J.fail(0, "您已经是分销商了");
            String phone = r.q("telphone");
            // the invitation code is checked before the SMS code is spent
            int inviter = 0;
            if (!r.q("invitationcode").isEmpty()) {
                JsonObject inv = db.find("bonusAccounts", "id", J.toInt(r.q("invitationcode")));
                if (inv == null) return J.fail(0, "邀请码不存在");
                inviter = J.i(inv, "memberid");
            }
            if (!db.checkSms(phone, r.q("checkcode"))) return J.fail(0, "验证码错误或已失效");
            db.insert("bonusAccounts", J.o("memberid", r.mid(), "id", db.nextId("bonusAccounts", "id"), "status", 1,
                    "name", r.q("paymentname"), "mobilephone", phone, "paymenttype", r.q("paymenttype"),
                    "paymentaccount", r.q("paymentaccount"), "paymentname", r.q("paymentname"), "inviter", inviter,
                    "totalincome", "0.00", "mytotalincome", "0.00", "myrebate", "0.00", "teamtotalincome1", "0.00",
                    "teamtotalincome2", "0.00", "availableincome", "0.00", "todayincome", "0.00", "weekincome", "0.00", "monthincome", "0.00"));
            return J.ok("申请成功");
        });
        s.on(B, "bindingpayment", Sig.PLAIN, true, r -> {
            JsonObject acc = db.find("bonusAccounts", "memberid", r.mid());
            if (acc == null) return J.fail(0, "您还不是分销商");
            if (r.q("paymentaccount").isEmpty() || r.q("paymentname").isEmpty()) return J.fail(0, "请填写收款账号和姓名");
            acc.addProperty("paymenttype", r.q("paymenttype"));
            acc.addProperty("paymentaccount", r.q("paymentaccount"));
            acc.addProperty("paymentname", r.q("paymentname"));
            return J.ok("设置成功");
        });
        s.on(B, "cash", Sig.PLAIN, true, r -> {
            JsonObject acc = db.find("bonusAccounts", "memberid", r.mid());
            if (acc == null) return J.fail(0, "您还不是分销商");
            if (J.s(acc, "paymentaccount").isEmpty()) return J.fail(0, "请先设置收款账号");
            double amount = J.d(acc, "availableincome");
            if (amount <= 0) return J.fail(0, "没有可提现的金额");
            db.insert("withdrawals", J.o("memberid", r.mid(), "amount", J.money(amount), "paymenttype", r.q("paymenttype"),
                    "paymentaccount", J.s(acc, "paymentaccount"), "time", J.now(), "status", 0));
            acc.addProperty("availableincome", "0.00");
            return J.ok("提现申请已提交，金额 " + J.money(amount) + " 元");
        });
        s.on(B, "myprofit", Sig.PLAIN, true, r -> J.page(r, profits(db, r, "0"), "list"));
        s.on(B, "teamprofit", Sig.PLAIN, true, r -> J.page(r, profits(db, r, r.q("level").isEmpty() ? "1|2" : r.q("level")), "list"));
        s.on(B, "myteam", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : team(db, r.mid())) {
                JsonObject m = db.member(J.i(a, "memberid"));
                rows.add(J.o("memberName", J.s(m, "nickName"), "memberFace", J.s(m, "memberFace"), "memberRegTime", J.s(m, "regTime")));
            }
            return J.list(rows, "list");
        });
        s.on(B, "sharekey", Sig.PLAIN, true, r -> {
            JsonObject acc = db.find("bonusAccounts", "memberid", r.mid());
            if (acc == null) return J.fail(0, "您还不是分销商");
            int id = J.toInt(r.q("id"));
            if (db.content(id) == null) return J.fail(0, "商品不存在");
            String key = "B" + J.i(acc, "id") + "G" + id;
            if (db.find("shares", "key", key) == null) db.insert("shares", J.o("key", key, "memberid", r.mid(), "goodsId", id, "time", J.now()));
            JsonObject o = J.ok("");
            o.addProperty("content", key);
            return o;
        });
        s.on(B, "shoplist", Sig.NONE, false, r -> J.page(r, goods(db, db.where("contents", c -> J.i(c, "bonus") > 0)), "list"));
        s.on(B, "bonusshoplist", Sig.PLAIN, true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sh : db.where("shares", x -> J.i(x, "memberid") == r.mid())) {
                JsonObject c = db.content(J.i(sh, "goodsId"));
                if (c != null) l.add(c);
            }
            return J.page(r, goods(db, l), "list");
        });
    }

    static List<JsonObject> team(Store db, int mid) { return db.where("bonusAccounts", a -> J.i(a, "inviter") == mid); }

    static List<JsonObject> goods(Store db, List<JsonObject> l) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : l) {
            rows.add(J.o("id", J.i(c, "id"), "title", J.s(c, "title"), "images", J.s(c, "images"), "price", J.money(J.d(c, "price")),
                    "bonus", J.i(c, "bonus")));
        }
        return rows;
    }

    static List<JsonObject> profits(Store db, StubServer.Req r, String levels) {
        List<JsonObject> l = db.where("profits", p -> J.i(p, "memberid") == r.mid()
                && (levels.equals("0") ? J.i(p, "level") == 0 : Store.inSet(levels, J.s(p, "level")))
                && (r.q("starttime").isEmpty() || J.s(p, "orderDate").compareTo(r.q("starttime")) >= 0)
                && (r.q("endtime").isEmpty() || J.s(p, "orderDate").substring(0, 10).compareTo(r.q("endtime")) <= 0));
        l.sort(Comparator.comparing((JsonObject p) -> J.s(p, "orderDate")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : l) { JsonObject x = p.deepCopy(); x.remove("memberid"); rows.add(x); }
        return rows;
    }
}
