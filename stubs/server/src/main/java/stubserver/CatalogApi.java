// Stands in for the app's backend: content, home feeds, scenic spots, tickets, videos, VR, stores,
// comments, likes, collections and browsing history.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Req;
import stubserver.StubServer.Sig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CatalogApi {
    private CatalogApi() { }

    static final String C = "/api/json/content/content.ashx";
    static final String COMMON = "/api/json/common/common.ashx";
    static final String PC = "/plus/qkk/content/v3.0/content.ashx";
    static final String PCQ = "/plus/qkk/content/v3.0/quanjinwa.ashx";
    static final String PH = "/plus/qkk/home/v3.0/home.ashx";
    static final String PHQ = "/plus/qkk/home/v3.0/quanjinwa.ashx";
    static final String PL = "/plus/qkk/list/v3.0/list.ashx";
    static final String PLQ = "/plus/qkk/list/v3.0/quanjinwa.ashx";
    static final String STORE = "/api/json/store/store.ashx";

    static void register(StubServer s) {
        Store db = s.store;

        // ---- content ----
        s.on(C, "list", Sig.NONE, false, r -> J.page(r, rows(db, r, filter(db, r)), "list"));
        s.on(C, "slist", Sig.NONE, false, r -> J.page(r, rows(db, r, filter(db, r)), "list"));
        s.on(C, "content", Sig.NONE, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            if (c == null) return J.fail(0, "内容不存在");
            c.addProperty("hits", J.i(c, "hits") + 1);
            db.visit(r.mid(), "content", J.i(c, "id"));
            JsonObject o = J.o("status", 1, "returnMsg", "", "content", List.of(detail(db, c)));
            JsonArray list = new JsonArray();
            int n = 1;
            for (JsonElement e : J.arr(c, "sections")) {
                JsonObject sec = e.getAsJsonObject();
                list.add(J.o("ListId", n++, "listTitle", J.s(sec, "title"), "listContent", J.s(sec, "content")));
            }
            o.add("list", list);
            return o;
        });
        s.on(C, "checkcollection", Sig.NONE, false, r -> {
            if (r.member() == null) return J.o("status", -1, "errcode", 1002, "returnMsg", "登录后才能收藏");
            // the app's article page reads status 0 as collected, 2 as not collected, -1 as not logged in
            return db.isFavorite(r.mid(), "content", J.toInt(r.q("id"))) ? J.fail(0, "已收藏") : J.fail(2, "未收藏");
        });
        s.on(C, "collection", Sig.NONE, false, r -> {
            if (r.member() == null) return J.o("status", -1, "errcode", 1002, "returnMsg", "登录后才能收藏");
            int id = J.toInt(r.q("id"));
            if (db.content(id) == null) return J.fail(-2, "内容不存在");
            return db.toggleFavorite(r.mid(), "content", id) ? J.ok("收藏成功") : J.fail(2, "已取消收藏");
        });
        s.on(C, "effect", Sig.NONE, false, r -> {
            if (r.member() == null) return J.notLoggedIn();
            JsonObject c = db.content(J.toInt(r.q("id")));
            if (c == null) return J.fail(0, "内容不存在");
            JsonObject o;
            if (db.liked(r.mid(), "content", J.i(c, "id"))) {
                o = J.fail(0, "您已经点过赞了");
            } else {
                db.insert("likes", J.o("memberid", r.mid(), "kind", "content", "targetId", J.i(c, "id"), "time", J.now()));
                c.addProperty("conUp", J.i(c, "conUp") + 1);
                o = J.ok("点赞成功");
            }
            o.addProperty("conUp", J.i(c, "conUp"));
            return o;
        });
        s.on(C, "searchselect", Sig.NONE, false, r -> {
            JsonObject o = J.o("status", 1, "returnMsg", "", "classtitle", r.q("classtitle").isEmpty() ? "分类" : r.q("classtitle"),
                    "specialtitle", r.q("specialtitle").isEmpty() ? "专题" : r.q("specialtitle"),
                    "pricetitle", r.q("pricetitle").isEmpty() ? "价格" : r.q("pricetitle"),
                    "attributetitle", r.q("attributetitle").isEmpty() ? "属性" : r.q("attributetitle"));
            JsonArray classes = new JsonArray();
            classes.add(J.o("name", "全部", "label", "all"));
            for (JsonObject c : db.where("classes", c -> Store.inSet(r.q("channelid"), J.s(c, "channelid")))) {
                classes.add(J.o("name", J.s(c, "className"), "label", J.s(c, "classid")));
            }
            o.add("classData", classes);
            JsonArray specials = new JsonArray();
            specials.add(J.o("name", "全部", "label", "all"));
            for (JsonObject sp : db.all("specials")) specials.add(J.o("name", J.s(sp, "name"), "label", J.s(sp, "specialid")));
            o.add("specialData", specials);
            JsonArray prices = new JsonArray();
            for (String range : r.q("pricelist").split(",")) {
                if (range.isEmpty()) continue;
                String[] p = range.replace("以上", "-").split("-", -1);
                prices.add(J.o("name", range, "where", "price1=" + p[0] + (p.length > 1 && !p[1].isEmpty() ? "&price2=" + p[1] : "")));
            }
            o.add("priceData", prices);
            JsonArray attrs = new JsonArray();
            for (String a : r.q("attributelist").split(",")) {
                String[] p = a.split("\\|");
                if (p.length == 2) attrs.add(J.o("name", p[0], "where", p[1] + "=1"));
            }
            o.add("attributeData", attrs);
            o.add("fieldsData", new JsonArray());
            return o;
        });
        s.on("/api/json/channel/channel.ashx", "class", Sig.NONE, false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : db.where("classes", c -> Store.inSet(r.q("channelid"), J.s(c, "channelid"))
                    && Store.inSet(r.q("classid"), J.s(c, "parentid").isEmpty() ? J.s(c, "classid") : J.s(c, "parentid")))) {
                l.add(J.pick(c, new JsonObject(), "classid", "className", "channelid"));
            }
            return J.list(l, "list");
        });
        s.on(PC, "shareinfo", Sig.NONE, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            if (c == null) return J.fail(0, "内容不存在");
            return J.o("status", 1, "returnMsg", "", "content", J.o("title", J.s(c, "title"), "descript", J.s(c, "intro"),
                    "imaegs", J.s(c, "images"), "link", StubServer.base() + "/share/content/" + J.i(c, "id") + ".aspx"));
        });
        s.on(COMMON, "fragment", Sig.NONE, false, r -> {
            JsonObject f = r.q("name").isEmpty() ? db.find("fragments", "label", r.q("label")) : db.find("fragments", "name", r.q("name"));
            if (f == null) return J.fail(0, "没有内容");
            return J.o("status", 1, "returnMsg", "", "fragmentName", J.s(f, "name"), "fragmentText", J.s(f, "text"));
        });

        // ---- comments (answers) and goods / store evaluations ----
        s.on(COMMON, "commentadd", Sig.PLAIN, true, r -> {
            int id = J.toInt(r.q("id"));
            if (db.content(id) == null) return J.fail(0, "内容不存在");
            if (r.q("commentcontent").isEmpty()) return J.fail(0, "请输入评论内容");
            JsonObject m = r.member();
            db.insert("comments", J.o("cid", db.nextId("comments", "cid"), "contentId", id, "memberid", r.mid(),
                    "commentName", r.q("commentname").isEmpty() ? J.s(m, "nickName") : r.q("commentname"),
                    "commentContent", r.q("commentcontent"), "commentImages", r.q("commentimages"),
                    "commentTime", J.now(), "commentAddress", "天津市", "commentStatus", 1, "commentZc", 0));
            return J.ok("评论成功");
        });
        s.on(COMMON, "commentlist", Sig.NONE, false, r -> {
            int id = J.toInt(r.q("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("comments", c -> J.i(c, "contentId") == id
                    && (r.q("keyword").isEmpty() || J.s(c, "commentContent").contains(r.q("keyword"))))) {
                JsonObject m = db.member(J.i(c, "memberid"));
                JsonObject row = J.pick(c, new JsonObject(), "cid", "commentName", "commentContent", "commentTime", "commentAddress", "commentStatus", "commentZc", "commentImages");
                row.addProperty("memberFace", m == null ? "/images/face/default.png" : J.s(m, "memberFace"));
                row.addProperty("commentZcFdStatus", db.liked(r.mid(), "comment", J.i(c, "cid")) ? 1 : 0);
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "commentTime")).reversed());
            return J.page(r, rows, "list");
        });
        s.on(COMMON, "support", Sig.NONE, false, r -> {
            if (r.member() == null) return J.notLoggedIn();
            JsonObject c = db.find("comments", "cid", J.toInt(r.q("id")));
            if (c == null) return J.fail(0, "评论不存在");
            JsonObject o;
            if (db.liked(r.mid(), "comment", J.i(c, "cid"))) {
                o = J.fail(0, "您已经点过赞了");
            } else {
                db.insert("likes", J.o("memberid", r.mid(), "kind", "comment", "targetId", J.i(c, "cid"), "time", J.now()));
                c.addProperty("commentZc", J.i(c, "commentZc") + 1);
                o = J.ok("点赞成功");
            }
            o.addProperty("conUp", J.i(c, "commentZc"));
            return o;
        });
        s.on(COMMON, "commodityevaluation", Sig.NONE, false, r -> {
            int id = J.toInt(r.q("id"));
            List<JsonObject> l = db.where("evaluations", e -> J.i(e, "contentId") == id && levelOk(r.q("level"), J.i(e, "commentLevel")));
            return J.page(r, evalRows(db, l), "list");
        });
        s.on(COMMON, "storeevaluation", Sig.NONE, false, r -> {
            int id = J.toInt(r.q("id"));
            List<JsonObject> all = db.where("storeComments", e -> J.i(e, "storeId") == id);
            List<JsonObject> l = new ArrayList<>();
            int good = 0, mid = 0, bad = 0;
            for (JsonObject e : all) {
                int lv = J.i(e, "commentLevel");
                if (lv >= 4) good++; else if (lv == 3) mid++; else bad++;
                if (levelOk(r.q("level"), lv) && (r.q("keyword").isEmpty() || J.s(e, "commentContent").contains(r.q("keyword")))) l.add(e);
            }
            JsonObject o = J.page(r, evalRows(db, l), "list");
            o.addProperty("goodcount", good);
            o.addProperty("middlecount", mid);
            o.addProperty("badcount", bad);
            return o;
        });
        s.on("/api/json/member/store.ashx", "savestorecomment", Sig.PLAIN, true, r -> {
            int storeId = J.toInt(r.q("commodityid"));
            if (db.store(storeId) == null) return J.fail(0, "店铺不存在");
            if (r.q("commentcontent").isEmpty()) return J.fail(0, "请输入点评内容");
            int level = Math.max(1, Math.min(5, J.toInt(r.q("commentlevel"))));
            db.insert("storeComments", J.o("id", db.nextId("storeComments", "id"), "storeId", storeId, "memberid", r.mid(),
                    "commentName", J.s(r.member(), "nickName"), "commentContent", r.q("commentcontent"), "commentLevel", level,
                    "commentImages", r.q("commentimages"), "commentLabel", "", "commentTime", J.now(), "commentReplay", "",
                    "commentZc", 0, "activityid", r.q("activityid")));
            return J.ok("点评成功");
        });
        s.on(MemberApi.PM, "storeevaluation", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : db.where("storeComments", e -> J.i(e, "memberid") == r.mid())) {
                JsonObject st = db.store(J.i(e, "storeId"));
                rows.add(J.o("StoreName", J.s(st, "GsName"), "storePhoto", J.s(st, "GsPic"), "storeId", J.i(e, "storeId"),
                        "commentContent", J.s(e, "commentContent"), "commentImages", J.s(e, "commentImages"),
                        "commentLabel", J.s(e, "commentLabel"), "commentLevel", J.s(e, "commentLevel"),
                        "commentTime", J.s(e, "commentTime"), "commentZc", J.s(e, "commentZc")));
            }
            return J.page(r, rows, "list");
        });

        // ---- home feeds ----
        s.on(PHQ, "home", Sig.PLAIN, false, r -> {
            JsonObject home = db.data.getAsJsonObject("home");
            JsonObject c = J.o("homeTitle", J.s(home, "homeTitle"), "homeDescript", J.s(home, "homeDescript"),
                    "homeVrPictuer", J.s(home, "homeVrPictuer"), "loginVrpicture", J.s(home, "loginVrpicture"),
                    "storeAppSlide", db.slides("home"), "xzqyData", cities(db, true));
            c.add("scenicspot", J.el(rows(db, r, byChannel(db, 104))));
            c.add("jqdljData", J.el(rows(db, r, byChannel(db, 104))));
            c.add("featureditem", J.el(rows(db, r, db.where("contents", x -> J.i(x, "channelid") == 105 && J.b(x, "elite")))));
            for (String k : new String[]{"jctj", "mstj", "lygl"}) {
                JsonArray menu = J.arr(home, k + "Menu");
                c.add(k + "Menu", menu.deepCopy());
                JsonObject first = menu.size() > 0 ? menu.get(0).getAsJsonObject() : new JsonObject();
                c.add(k + "Data", J.el(rows(db, r, menuItems(db, first))));
            }
            c.add("hdrlData", J.el(rows(db, r, db.where("contents", x -> Store.inSet("10087", J.s(x, "classid"))))));
            return J.o("status", 1, "returnMsg", "", "content", c);
        });
        s.on(PHQ, "list", Sig.PLAIN, false, r -> J.list(rows(db, r, filter(db, r)), "list"));
        s.on(PHQ, "destination", Sig.PLAIN, false, r -> {
            List<JsonObject> stores = new ArrayList<>();
            for (JsonObject st : db.all("stores")) stores.add(J.pick(st, new JsonObject(), "GsId", "GsName", "GsPic"));
            JsonObject c = J.o("online", 1, "temperature", "18", "temperatureIcon", "/images/weather/sunny.png",
                    "slidelist", db.slides("destination"), "recommendstore", stores);
            c.add("scenicspot", J.el(rows(db, r, byChannel(db, 104))));
            c.add("scenicspotguide", J.el(rows(db, r, byChannel(db, 104))));
            return J.o("status", 1, "returnMsg", "", "content", c);
        });
        s.on(PH, "mall", Sig.PLAIN, false, r -> {
            JsonArray classes = new JsonArray();
            for (JsonObject c : db.where("classes", c -> J.i(c, "channelid") == 105)) {
                classes.add(J.o("classid", J.i(c, "classid"), "classname", J.s(c, "className"), "type", 0));
            }
            // 秒杀 (type 5) and 积分商城 (type 6) entries of the grid, from their channels' classes
            for (JsonObject c : db.where("classes", c -> J.i(c, "channelid") == 115 || J.i(c, "channelid") == 106)) {
                classes.add(J.o("classid", J.i(c, "classid"), "classname", J.s(c, "className"), "type", J.i(c, "channelid") == 115 ? 5 : 6));
            }
            JsonObject c = J.o("mallAppSlide", db.slides("mall"), "mallAppAd", db.slides("mallAd"), "mallClass", classes);
            c.add("mallRecommend", J.el(rows(db, r, db.where("contents", x -> J.i(x, "channelid") == 105 && J.b(x, "elite")))));
            return J.o("status", 1, "returnMsg", "", "content", c);
        });
        s.on(PH, "article", Sig.PLAIN, false, r -> {
            List<JsonObject> l = db.where("contents", x -> J.i(x, "channelid") == 107 && J.i(x, "Status") != 0
                    && Store.inSet(r.q("classid"), J.s(x, "classid")) && (!r.q("elite").equals("1") || J.b(x, "elite")));
            return J.page(r, rows(db, r, l), "list");
        });

        // ---- scenic spots, tickets, maps ----
        s.on(PC, "scenicinfo", Sig.PLAIN, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            if (c == null || J.i(c, "channelid") != 104) return J.fail(0, "景点不存在");
            db.visit(r.mid(), "content", J.i(c, "id"));
            JsonObject o = J.o("status", 1, "returnMsg", "", "id", J.i(c, "id"), "title", J.s(c, "title"), "classname", db.className(c),
                    "images", J.s(c, "images"), "address", J.s(c, "address"), "kfsj", J.s(c, "kfsj"), "spsm", J.s(c, "spsm"),
                    "jtxx", J.s(c, "jtxx"), "descript", J.s(c, "content"), "gps", J.s(c, "lng") + "," + J.s(c, "lat"),
                    "gpsPicture", J.s(c, "images"), "vrId", J.i(c, "vrId"), "vrLink", J.s(c, "vrLink"),
                    "collectStatus", db.isFavorite(r.mid(), "content", J.i(c, "id")) ? 1 : 0);
            share(o, c);
            JsonArray classes = new JsonArray();
            for (JsonObject cl : db.where("classes", x -> J.i(x, "channelid") == 107)) classes.add(J.pick(cl, new JsonObject(), "classid", "className"));
            o.add("classArticle", classes);
            return o;
        });
        s.on(PCQ, "scenicspotinfo", Sig.PLAIN, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            if (c == null || J.i(c, "channelid") != 104) return J.fail(0, "景点不存在");
            db.visit(r.mid(), "content", J.i(c, "id"));
            JsonObject o = J.o("title", J.s(c, "title"), "className", db.className(c), "content", J.s(c, "content"),
                    "country", J.s(c, "address"), "telphone", J.s(c, "telphone"), "temperature", "18",
                    "temperatureIcon", "/images/weather/sunny.png", "Lng", J.s(c, "lng"), "Lat", J.s(c, "lat"), "GPS", 1.2,
                    "vrId", J.i(c, "vrId"), "vrLink", J.s(c, "vrLink"), "vrPreview", J.s(c, "images"),
                    "collectStatus", db.isFavorite(r.mid(), "content", J.i(c, "id")) ? 1 : 0);
            share(o, c);
            JsonArray tickets = new JsonArray();
            for (JsonElement e : J.arr(c, "specs")) {
                JsonObject sp = e.getAsJsonObject();
                tickets.add(J.o("id", J.i(c, "id"), "title", J.s(sp, "gg"), "hh", J.s(sp, "hh"),
                        "price", J.money(J.d(sp, "price")), "price2", J.money(J.d(sp, "price2")),
                        "descript", J.s(sp, "descript"), "detail", J.s(sp, "detail"), "stock", J.i(sp, "stock")));
            }
            o.add("tickets", tickets);
            return J.o("status", 1, "returnMsg", "", "content", o);
        });
        s.on(PCQ, "scenicspotmap", Sig.PLAIN, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            if (c == null || !c.has("guide")) return J.fail(0, "暂无导览");
            JsonObject g = c.getAsJsonObject("guide");
            JsonObject o = J.o("Lng", J.s(c, "lng"), "Lat", J.s(c, "lat"), "zoom", J.i(g, "zoom"), "handdrawn", J.i(g, "handdrawn"),
                    "handMapUrl", J.s(g, "handMapUrl"));
            o.add("list", J.arr(g, "list").deepCopy());
            return J.o("status", 1, "returnMsg", "", "content", o);
        });
        s.on(PLQ, "scenicindex", Sig.PLAIN, false, r -> J.o("status", 1, "returnMsg", "",
                "content", J.o("slidelist", db.slides("scenic"), "menuClass", J.arr(db.data.getAsJsonObject("menus"), "scenic").deepCopy())));
        s.on(PLQ, "tickeindex", Sig.PLAIN, false, r -> {
            JsonObject c = J.o("slidelist", db.slides("scenic"), "menuClass", J.arr(db.data.getAsJsonObject("menus"), "scenic").deepCopy());
            c.add("scenicspot", J.el(rows(db, r, byChannel(db, 104))));
            return J.o("status", 1, "returnMsg", "", "content", c);
        });
        s.on(PLQ, "ticketlist", Sig.PLAIN, false, r -> {
            List<JsonObject> l = db.where("contents", x -> J.i(x, "channelid") == 104 && Store.inSet(r.q("classid"), J.s(x, "classid"))
                    && (r.q("keyword").isEmpty() || J.s(x, "title").contains(r.q("keyword"))));
            sort(l, r.q("order"));
            return J.page(r, rows(db, r, l), "list");
        });

        // ---- videos and VR ----
        s.on(PLQ, "videoindex", Sig.PLAIN, false, r -> J.o("status", 1, "returnMsg", "",
                "content", J.o("slidelist", db.slides("video"), "menuClass", J.arr(db.data.getAsJsonObject("menus"), "video").deepCopy())));
        s.on(PLQ, "videolist", Sig.PLAIN, false, r -> {
            List<JsonObject> l = db.where("contents", x -> J.i(x, "channelid") == 117
                    && Store.inSet(r.q("classid"), J.s(x, "classid")) && Store.inSet(r.q("specialid"), J.s(x, "specialid"))
                    && (!r.q("elite").equals("1") || J.b(x, "elite")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : l) rows.add(video(db, v, r.mid()));
            return J.page(r, rows, "list");
        });
        s.on(PCQ, "videoinfo", Sig.PLAIN, false, r -> {
            JsonObject v = db.content(J.toInt(r.q("id")));
            if (v == null || J.i(v, "channelid") != 117) return J.fail(0, "视频不存在");
            v.addProperty("hits", J.i(v, "hits") + 1);
            db.visit(r.mid(), "content", J.i(v, "id"));
            return J.o("status", 1, "returnMsg", "", "errcode", 0, "content", video(db, v, r.mid()));
        });
        s.on(PL, "vrclass", Sig.PLAIN, false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : db.where("classes", c -> J.i(c, "channelid") == 101)) l.add(J.pick(c, new JsonObject(), "classid", "className"));
            return J.list(l, "list");
        });
        s.on(PL, "vrlist", Sig.PLAIN, false, r -> J.page(r, rows(db, r, db.where("contents", x -> J.i(x, "channelid") == 101
                && Store.inSet(r.q("classid"), J.s(x, "classid")))), "list"));

        // ---- discover menus, cities, search labels ----
        s.on(PLQ, "faxianclass", Sig.NONE, false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : J.arr(db.data.getAsJsonObject("menus"), "find" + r.q("type"))) {
                JsonObject m = e.getAsJsonObject();
                l.add(J.o("channelid", J.i(m, "channelid"), "menuName", J.s(m, "menuName"), "classid", J.toInt(J.s(m, "classid").split("\\|")[0]),
                        "specialid", J.s(m, "specialid"), "elite", J.s(m, "elite")));
            }
            return J.list(l, "list");
        });
        s.on(PLQ, "city", Sig.PLAIN, false, r -> J.o("status", 1, "returnMsg", "",
                "content", J.o("cityelitelist", cities(db, true), "citylist", cities(db, false))));
        s.on(PL, "searchlabel", Sig.PLAIN, false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : db.where("searchLabels", t -> r.q("tagid").isEmpty() || r.q("tagid").equals(J.s(t, "tagid")))) {
                l.add(J.pick(t, new JsonObject(), "tagName", "tagid"));
            }
            return J.list(l, "list");
        });

        // ---- follows and history ----
        s.on(PL, "scenicfollow", Sig.PLAIN, true, r -> J.page(r, followed(db, r, "104"), "list"));
        s.on(PL, "shopfollow", Sig.PLAIN, true, r -> J.page(r, followed(db, r, "103|105|106|115"), "list"));
        s.on(PL, "articlefollow", Sig.PLAIN, true, r -> J.page(r, followed(db, r, "107|108|101"), "list"));
        s.on(PL, "videofollow", Sig.PLAIN, true, r -> J.page(r, followed(db, r, "117"), "list"));
        s.on(PL, "follow", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            int n = 1;
            for (JsonObject f : db.where("favorites", f -> J.i(f, "memberid") == r.mid() && J.s(f, "kind").equals("store"))) {
                JsonObject st = db.store(J.i(f, "targetId"));
                if (st == null || (!r.q("keyword").isEmpty() && !J.s(st, "GsName").contains(r.q("keyword")))) continue;
                JsonObject row = db.storeRow(st);
                row.addProperty("collectlId", n++);
                rows.add(row);
            }
            return J.page(r, rows, "list");
        });
        s.on(PLQ, "memberhistory", Sig.PLAIN, true, r -> {
            List<JsonObject> h = db.where("history", x -> J.i(x, "memberid") == r.mid());
            h.sort(Comparator.comparing((JsonObject x) -> J.s(x, "time")).reversed());
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (JsonObject x : h) {
                JsonObject c = J.s(x, "kind").equals("store") ? null : db.content(J.i(x, "targetId"));
                if (c == null) continue;
                JsonObject row = db.contentRow(c, r.mid());
                byDate.computeIfAbsent(J.s(x, "time").substring(0, 10), k -> new JsonArray()).add(row);
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : byDate.entrySet()) groups.add(J.o("date", e.getKey(), "list", e.getValue()));
            return J.list(groups, "list");
        });

        // ---- stores ----
        s.on(PL, "storelist", Sig.PLAIN, false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : db.all("stores")) {
                if (!r.q("keyword").isEmpty() && !(J.s(st, "GsName") + J.s(st, "GsLabel")).contains(r.q("keyword"))) continue;
                if (!Store.inSet(r.q("quanid"), J.s(st, "quanId")) || !Store.inSet(r.q("groupid"), J.s(st, "groupId"))) continue;
                if (r.q("vr").equals("1") && J.s(st, "gsVrLink").isEmpty()) continue;
                rows.add(db.storeRow(st));
            }
            return J.page(r, rows, "list");
        });
        s.on(PL, "quanlist", Sig.PLAIN, false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : db.all("areas")) for (JsonElement q : J.arr(a, "quanList")) {
                JsonObject row = q.getAsJsonObject().deepCopy();
                row.addProperty("GPS", "1.2");
                rows.add(row);
            }
            return J.page(r, rows, "list");
        });
        s.on(PL, "recommendstore", Sig.PLAIN, false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            // text1: the business circle (ShangquanDetailActivity sends its sqid)
            for (JsonObject st : db.where("stores", st -> Store.inSet(r.q("groupid"), J.s(st, "groupId"))
                    && Store.inSet(r.q("text1"), J.s(st, "quanId")))) {
                rows.add(J.o("title", J.s(st, "GsLabel"), "images", J.s(st, "GsPic"), "storeId", J.i(st, "GsId"),
                        "storeName", J.s(st, "GsName"), "storeAddress", J.s(st, "GsAddress"), "storeLxren", J.s(st, "GsLxren"),
                        "storeLxtell", J.s(st, "GsLxtell"), "storeMoney", J.s(st, "GsMoney"), "storeLabel", J.s(st, "GsLabel"),
                        "storeStart", J.s(st, "GsStart"), "storeFen2", J.s(st, "GsFen2"), "GPS", 1.2, "OnTop", 0));
            }
            return J.page(r, rows, "list");
        });
        s.on(PLQ, "screening", Sig.PLAIN, false, r -> {
            JsonObject o = screening(db);
            o.add("slidelist", db.slides("stores"));
            JsonArray menu = new JsonArray();
            for (JsonObject g : db.all("groups")) menu.add(J.pick(g, new JsonObject(), "groupId", "groupName"));
            o.add("groupMenu", menu);
            return o;
        });
        s.on(PLQ, "listscreening", Sig.PLAIN, false, r -> screening(db));
        s.on(PC, "storeinfo", Sig.PLAIN, false, r -> {
            JsonObject st = db.store(J.toInt(r.q("storeid")));
            if (st == null) return J.fail(0, "店铺不存在");
            int id = J.i(st, "GsId");
            db.visit(r.mid(), "store", id);
            JsonObject o = J.pick(st, J.o("status", 1, "returnMsg", ""), "GsId", "GsName", "GsPic", "GsAddress", "GsLxtell", "GsLabel",
                    "GsHours", "GsStart", "GsMoney", "GsMap", "Lng", "Lat", "groupId", "quanId", "gsFen1", "GsFen2", "gsFen3",
                    "gsImpress", "gsIntro", "gsVr", "gsVrLink");
            o.addProperty("GPS", 1.2);
            o.addProperty("gpsPicture", J.s(st, "GsPic"));
            o.addProperty("quanName", db.quanName(J.i(st, "quanId")));
            o.addProperty("gsComment", db.where("storeComments", x -> J.i(x, "storeId") == id).size());
            o.addProperty("collectStatus", db.isFavorite(r.mid(), "store", id) ? 1 : 0);
            o.addProperty("shareName", J.s(st, "GsName"));
            o.addProperty("sharePicture", J.s(st, "GsPic"));
            o.addProperty("shareDescript", J.s(st, "gsIntro"));
            o.addProperty("shareLink", StubServer.base() + "/share/store/" + id + ".aspx");
            JsonArray coupons = new JsonArray();
            for (JsonObject t : db.where("couponTemplates", t -> J.i(t, "storeid") == id)) {
                coupons.add(J.pick(t, new JsonObject(), "Aid", "Atitle", "Qmoney", "QxzMoney", "Aimages", "AoverTime"));
            }
            o.add("couponList", coupons);
            JsonArray classes = new JsonArray();
            for (JsonObject cl : db.where("classes", x -> J.i(x, "channelid") == 107)) classes.add(J.pick(cl, new JsonObject(), "classid", "className"));
            o.add("classArticle", classes);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject p : db.where("photos", p -> J.i(p, "storeId") == id)) {
                groups.computeIfAbsent(J.s(p, "groupName"), k -> new JsonArray()).add(J.o("photoGroupId", J.i(p, "groupId"),
                        "photoGroupName", J.s(p, "groupName"), "photoPreviewPath", J.s(p, "photoPath")));
            }
            JsonArray pl = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) pl.add(J.o("photoGroupName", e.getKey(), "list", e.getValue()));
            o.add("photoList", J.o("status", pl.size() > 0 ? 1 : 0, "list", pl));
            return o;
        });
        s.on(PC, "storesimpleinfo", Sig.PLAIN, false, r -> {
            JsonObject st = db.store(J.toInt(r.q("storeid")));
            if (st == null) return J.fail(0, "店铺不存在");
            JsonObject c = J.pick(st, new JsonObject(), "GsId", "GsName", "GsPic", "GsLabel", "GsStart", "GsFen2");
            c.addProperty("couponList", db.couponTitles(J.i(st, "GsId")));
            return J.o("status", 1, "returnMsg", "", "errcode", 0, "content", c);
        });
        s.on(STORE, "collection", Sig.NONE, false, r -> {
            if (r.member() == null) return J.o("status", -1, "errcode", 1002, "returnMsg", "登录后才能关注");
            int id = J.toInt(r.q("storeid"));
            if (db.store(id) == null) return J.fail(-2, "店铺不存在");
            return db.toggleFavorite(r.mid(), "store", id) ? J.ok("收藏成功") : J.fail(2, "已取消关注");
        });
        s.on(STORE, "storephoto", Sig.NONE, false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : db.where("photos", p -> J.s(p, "storeId").equals(r.q("storeid"))
                    && Store.inSet(r.q("groupid"), J.s(p, "groupId")))) {
                rows.add(J.pick(p, new JsonObject(), "photoPath", "groupId", "groupName", "title", "price"));
            }
            return J.page(r, rows, "list");
        });
    }

    // ---- helpers ----

    /** Content filtered by the list parameters the app sends. */
    static List<JsonObject> filter(Store db, Req r) {
        String kw = r.q("keyword"), ex = r.q("excludeid");
        double p1 = r.q("price1").isEmpty() ? -1 : J.toInt(r.q("price1")), p2 = r.q("price2").isEmpty() ? -1 : J.toInt(r.q("price2"));
        List<JsonObject> l = db.where("contents", c -> (J.i(c, "Status") != 0 || !c.has("Status"))
                && Store.inSet(r.q("channelid"), J.s(c, "channelid")) && Store.inSet(r.q("classid"), J.s(c, "classid"))
                && Store.inSet(r.q("specialid"), J.s(c, "specialid"))
                && (!r.q("elite").equals("1") || J.b(c, "elite")) && (!r.q("hot").equals("1") || J.b(c, "hot"))
                && (!r.q("xinpin").equals("1") || J.b(c, "xinpin")) && (!r.q("cuxiao").equals("1") || J.b(c, "cuxiao"))
                && (kw.isEmpty() || J.s(c, "title").contains(kw) || J.s(c, "intro").contains(kw))
                && (ex.isEmpty() || !Store.inSet(ex, J.s(c, "id")))
                && (r.q("text2").isEmpty() || r.q("text2").equals(J.s(c, "scenicId")))
                && (p1 < 0 || J.d(c, "price") >= p1) && (p2 < 0 || J.d(c, "price") <= p2)
                && (r.q("MY_startdate").isEmpty() || J.s(c, "eventDate").compareTo(r.q("MY_startdate")) >= 0)
                && (r.q("MY_enddate").isEmpty() || J.s(c, "eventDate").compareTo(r.q("MY_enddate")) <= 0));
        sort(l, r.q("order"));
        return l;
    }

    static void sort(List<JsonObject> l, String order) {
        Comparator<JsonObject> cmp;
        switch (order) {
            case "1": case "time": cmp = Comparator.comparing((JsonObject c) -> J.s(c, "addtime")).reversed(); break;
            case "2": cmp = Comparator.comparing((JsonObject c) -> J.s(c, "addtime")); break;
            case "3": cmp = Comparator.comparingDouble((JsonObject c) -> J.d(c, "price")); break;
            case "4": case "price": cmp = Comparator.comparingDouble((JsonObject c) -> -J.d(c, "price")); break;
            case "5": case "sales": cmp = Comparator.comparingInt((JsonObject c) -> -J.i(c, "sales")); break;
            case "6": cmp = Comparator.comparingInt((JsonObject c) -> J.i(c, "sales")); break;
            case "7": case "hits": cmp = Comparator.comparingInt((JsonObject c) -> -J.i(c, "hits")); break;
            default: return;
        }
        l.sort(cmp);
    }

    static List<JsonObject> rows(Store db, Req r, List<JsonObject> l) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : l) rows.add(db.contentRow(c, r.mid()));
        return rows;
    }

    static List<JsonObject> byChannel(Store db, int channelid) { return db.where("contents", c -> J.i(c, "channelid") == channelid); }

    static List<JsonObject> menuItems(Store db, JsonObject menu) {
        return db.where("contents", c -> Store.inSet(J.s(menu, "channelid"), J.s(c, "channelid"))
                && Store.inSet(J.s(menu, "classid"), J.s(c, "classid")) && Store.inSet(J.s(menu, "specialid"), J.s(c, "specialid")));
    }

    static JsonObject detail(Store db, JsonObject c) {
        return J.o("id", J.i(c, "id"), "title", J.s(c, "title"), "Subheading", J.s(c, "subheading"),
                "CommentCount", db.comments(J.i(c, "id")).size(), "images", J.s(c, "images"),
                "imagesAll", J.s(c, "imagesAll").isEmpty() ? J.s(c, "images") : J.s(c, "imagesAll"),
                "Intro", J.s(c, "intro"), "content", J.s(c, "content"), "hits", J.i(c, "hits"), "updatetime", J.s(c, "addtime"),
                "Elite", J.b(c, "elite"), "Hot", J.b(c, "hot"), "Xinpin", J.b(c, "xinpin"), "Cuxiao", J.b(c, "cuxiao"),
                "classid", J.i(c, "classid"), "className", db.className(c), "channelid", J.i(c, "channelid"),
                "channelName", db.channelName(J.i(c, "channelid")), "Specialid", J.s(c, "specialid"),
                "price", c.has("integral") ? J.d(c, "integral") : J.d(c, "price"), "price2", J.d(c, "price2"), "sales", J.i(c, "sales"),
                "channelProperty", J.i(c, "channelid") == 115 ? 2 : J.i(c, "channelid") == 106 ? 10 : 0,
                "evaluation", db.where("evaluations", e -> J.i(e, "contentId") == J.i(c, "id")).size(),
                "StoreId", J.s(c, "storeId"), "conUp", J.i(c, "conUp"), "conDown", 0, "Status", 1,
                "memberId", J.s(c, "memberid"), "text1", J.s(c, "author"), "text2", J.s(c, "address"), "text3", J.s(c, "telphone"),
                "keyword", J.s(c, "keyword"), "mediaAll", J.s(c, "videoPath"));
    }

    static JsonObject video(Store db, JsonObject v, int mid) {
        int id = J.i(v, "id");
        JsonObject spot = db.content(J.i(v, "scenicSpotId"));
        JsonObject o = J.o("id", id, "title", J.s(v, "title"), "className", db.className(v), "images", J.s(v, "images"),
                "videoPicture", J.s(v, "images"), "videoPath", J.s(v, "videoPath"), "descript", J.s(v, "intro"),
                "scenicSpotId", J.i(v, "scenicSpotId"),
                "scenicSpot", J.o("title", J.s(spot, "title"), "images", J.s(spot, "images"), "className", spot == null ? "" : db.className(spot)),
                "commentCount", db.comments(id).size(), "conUp", J.i(v, "conUp"), "conUpStatus", db.liked(mid, "content", id) ? 1 : 0,
                "collectStatus", db.isFavorite(mid, "content", id) ? 1 : 0);
        share(o, v);
        return o;
    }

    static void share(JsonObject o, JsonObject c) {
        o.addProperty("shareName", J.s(c, "title"));
        o.addProperty("sharePicture", J.s(c, "images"));
        o.addProperty("shareDescript", J.s(c, "intro"));
        o.addProperty("shareLink", StubServer.base() + "/share/content/" + J.i(c, "id") + ".aspx");
    }

    static JsonArray cities(Store db, boolean eliteOnly) {
        JsonArray a = new JsonArray();
        for (JsonObject c : db.where("cities", c -> !eliteOnly || J.b(c, "elite"))) a.add(J.pick(c, new JsonObject(), "cityName", "cityData"));
        return a;
    }

    static JsonObject screening(Store db) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : db.all("groups")) groups.add(J.pick(g, new JsonObject(), "groupId", "groupName"));
        JsonArray areas = new JsonArray();
        for (JsonObject a : db.all("areas")) {
            JsonArray qs = new JsonArray();
            for (JsonElement q : J.arr(a, "quanList")) qs.add(J.pick(q.getAsJsonObject(), new JsonObject(), "quanId", "quanName"));
            areas.add(J.o("countryName", J.s(a, "countryName"), "quanList", qs));
        }
        return J.o("status", 1, "returnMsg", "", "groupList", groups, "areaList", areas);
    }

    /** level "" = all, 1 = good (4-5), 2 = middle (3), 3 = bad (1-2), 4 = with pictures. */
    static boolean levelOk(String level, int lv) {
        switch (level) {
            case "1": return lv >= 4;
            case "2": return lv == 3;
            case "3": return lv <= 2;
            default: return true;
        }
    }

    static List<JsonObject> evalRows(Store db, List<JsonObject> l) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : l) {
            JsonObject m = db.member(J.i(e, "memberid"));
            JsonObject row = J.pick(e, new JsonObject(), "commentName", "commentContent", "commentImages", "commentLevel", "commentTime", "commentReplay", "commentLabel");
            row.addProperty("memberFace", m == null ? "/images/face/default.png" : J.s(m, "memberFace"));
            row.addProperty("memberLevel", m == null ? "普通会员" : J.s(m, "level"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "commentTime")).reversed());
        return rows;
    }

    static List<JsonObject> followed(Store db, Req r, String channels) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : db.where("favorites", f -> J.i(f, "memberid") == r.mid() && J.s(f, "kind").equals("content"))) {
            JsonObject c = db.content(J.i(f, "targetId"));
            if (c == null || !Store.inSet(channels, J.s(c, "channelid"))) continue;
            if (!r.q("keyword").isEmpty() && !J.s(c, "title").contains(r.q("keyword"))) continue;
            rows.add(db.contentRow(c, r.mid()));
        }
        return rows;
    }
}
