// Stands in for the app's backend: goods specs, cart, checkout, orders, payment requests, coupons,
// evaluations and after-sales.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Req;
import stubserver.StubServer.Sig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ShopApi {
    private ShopApi() { }

    static final String SHOP = "/api/json/shop/shop.ashx";
    static final String ORDER = "/api/json/member/order.ashx";
    static final String AS = "/api/json/member/aftersale.ashx";
    static final String VOUCH = "/api/json/member/vouchers.ashx";

    static void register(StubServer s) {
        Store db = s.store;

        // ---- goods parameters ----
        s.on(SHOP, "shopdata", Sig.NONE, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            if (c == null) return J.fail(0, "商品不存在");
            int id = J.i(c, "id");
            List<JsonObject> ev = db.where("evaluations", e -> J.i(e, "contentId") == id);
            int good = 0, mid = 0, bad = 0;
            for (JsonObject e : ev) { int lv = J.i(e, "commentLevel"); if (lv >= 4) good++; else if (lv == 3) mid++; else bad++; }
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonElement e : J.arr(c, "specs")) {
                JsonObject sp = e.getAsJsonObject();
                if (group == null || !J.s(group, "shop_attribute_xh").equals(J.s(sp, "xh"))) {
                    group = J.o("shop_attribute_xh", J.s(sp, "xh"), "shop_attribute_smallpic", J.s(c, "images"), "shop_attribute_data", new JsonArray());
                    groups.add(group);
                }
                J.arr(group, "shop_attribute_data").add(J.o("shop_attribute_gg", J.s(sp, "gg"), "shop_attribute_hh", J.s(sp, "hh"),
                        "shop_attribute_price", J.money(J.d(sp, "price")), "shop_attribute_price2", J.money(J.d(sp, "price2")),
                        "shop_attribute_stock", J.i(sp, "stock"), "shop_attribute_bonus", J.s(sp, "bonus"),
                        "shop_attribute_commission", J.s(sp, "commission")));
            }
            JsonObject o = J.o("status", groups.size() > 0 ? 1 : 0, "returnMsg", groups.size() > 0 ? "" : "商品没有规格",
                    "shop_type", shopType(c), "shop_title1", J.s(c, "specTitle1").isEmpty() ? "规格" : J.s(c, "specTitle1"),
                    "shop_title2", J.s(c, "specTitle2").isEmpty() ? "型号" : J.s(c, "specTitle2"),
                    "shop_bonus", J.i(c, "bonus"), "sales", J.i(c, "sales"), "collection", db.isFavorite(r.mid(), "content", id) ? 1 : 0,
                    "evaluate", ev.size(), "evaluate_good", good, "evaluate_ordinary", mid, "evaluate_bad", bad);
            o.add("shop_attribute", groups);
            return o;
        });
        s.on(SHOP, "cxshopdata", Sig.NONE, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            JsonObject sp = c == null ? null : spec(c, "");
            if (sp == null) return J.fail(0, "商品不存在");
            return J.o("status", 1, "returnMsg", "", "shop_type", shopType(c), "shop_bonus", J.i(c, "bonus"), "sales", J.i(c, "sales"),
                    "collection", db.isFavorite(r.mid(), "content", J.i(c, "id")) ? 1 : 0,
                    "shop_attribute", J.o("shop_attribute_price", J.money(J.d(sp, "price")), "shop_attribute_price2", J.money(J.d(sp, "price2")),
                            "shop_attribute_bonus", J.s(sp, "bonus"), "shop_attribute_commission", J.s(sp, "commission"),
                            "shop_attribute_min_buy", 1, "shop_attribute_max_buy", J.i(sp, "maxBuy"),
                            "shop_attribute_overTime", J.s(c, "overTime"), "shop_attribute_stock", J.i(sp, "stock")));
        });
        s.on(SHOP, "jfshopdata", Sig.NONE, false, r -> {
            JsonObject c = db.content(J.toInt(r.q("id")));
            JsonObject sp = c == null ? null : spec(c, "");
            if (sp == null) return J.fail(0, "商品不存在");
            return J.o("status", 1, "returnMsg", "", "shop_type", shopType(c), "collection", db.isFavorite(r.mid(), "content", J.i(c, "id")) ? 1 : 0,
                    "shop_attribute", J.o("shop_attribute_price", String.valueOf(J.i(c, "integral")), "shop_attribute_price2", J.money(J.d(sp, "price2")),
                            "shop_attribute_startTime", J.s(c, "startTime"), "shop_attribute_overTime", J.s(c, "overTime"),
                            "shop_attribute_max_buy", J.i(sp, "maxBuy"), "shop_attribute_stock", J.i(sp, "stock")));
        });
        s.on(SHOP, "shopbuyer", Sig.PLAIN, false, r -> {
            int id = J.toInt(r.q("id"));
            Set<Integer> buyers = new LinkedHashSet<>();
            for (JsonObject o : db.all("orders")) for (JsonElement e : J.arr(o, "lines")) {
                if (J.i(e.getAsJsonObject(), "commodityId") == id && J.i(o, "orderStatus") != Store.CLOSED) buyers.add(J.i(o, "memberid"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int mid : buyers) rows.add(J.o("memberFace", J.s(db.member(mid), "memberFace"), "memberName", J.s(db.member(mid), "nickName")));
            return J.list(rows, "list");
        });

        // ---- cart ----
        s.on(SHOP, "shoping", Sig.NONE, false, r -> addToCart(db, r));
        s.on(SHOP, "shopcart", Sig.NONE, false, r -> {
            if (r.member() == null) return J.o("status", 0, "errcode", 1002, "returnMsg", "会员未登录", "sum", 0);
            List<JsonObject> rows = new ArrayList<>();
            int sum = 0;
            for (JsonObject l : openLines(db, r.mid())) {
                if (J.i(l, "r") != 3) continue;
                sum += J.i(l, "qty");
                rows.add(lineRow(db, l));
            }
            JsonObject o = J.list(rows, "list");
            o.addProperty("status", 1);
            o.addProperty("sum", sum);
            return o;
        });
        s.on(SHOP, "updateshopcart", Sig.CART, true, r -> {
            JsonObject l = db.find("carts", "CartId", J.toInt(r.q("id")));
            if (l == null || J.i(l, "memberid") != r.mid() || !J.s(l, "state").equals("open")) return J.fail(0, "购物车商品不存在");
            int qty = J.toInt(r.q("sum"));
            if (qty < 1) return J.fail(0, "数量不能小于1");
            JsonObject sp = spec(db.content(J.i(l, "goodsId")), J.s(l, "hh"));
            if (sp != null && J.i(sp, "stock") < qty) return J.fail(3, "超出库存数量");
            if (sp != null && J.i(sp, "maxBuy") > 0 && qty > J.i(sp, "maxBuy")) return J.fail(2, "超出购买数量");
            l.addProperty("qty", qty);
            return J.ok("修改成功");
        });

        // ---- checkout and order submit ----
        s.on(SHOP, "checkout", Sig.PLAIN, true, r -> checkout(db, r, "normal"));
        s.on(SHOP, "virtualcheckout", Sig.PLAIN, true, r -> checkout(db, r, "virtual"));
        s.on(SHOP, "integralexchange", Sig.PLAIN, true, r -> checkout(db, r, "points"));
        s.on(SHOP, "newfreight", Sig.PLAIN, true, r -> {
            JsonObject a = db.find("addresses", "AddresslId", J.toInt(r.q("addresslid")));
            if (a == null || J.i(a, "memberid") != r.mid()) return J.fail(0, "收货地址不存在");
            JsonObject o = J.ok("");
            o.add("express", express(db, a));
            return o;
        });
        s.on(SHOP, "ordersubmit", Sig.PLAIN, true, r -> submit(db, r, "normal"));
        s.on(SHOP, "virtualordersubmit", Sig.PLAIN, true, r -> submit(db, r, "virtual"));
        s.on(SHOP, "ticketordersubmit", Sig.PLAIN, true, r -> submit(db, r, "ticket"));
        s.on(SHOP, "integralexchangesubmit", Sig.PLAIN, true, r -> submit(db, r, "points"));

        // ---- payment requests: the answer the payment SDK needs; nothing here marks an order paid ----
        s.on(SHOP, "weixinapppay", Sig.PLAIN, true, r -> {
            JsonObject o = payable(db, r, r.q("ordernumber"));
            if (o == null) return J.fail(0, "订单不存在或已支付");
            String nonce = StubServer.md5(J.s(o, "ordersNumber") + System.nanoTime()).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // WeChat issues the prepay id through its own order API, but this stub builds it
            // locally from the order number.
            String prepay = "wx" + J.s(o, "ordersNumber");
            JsonObject p = J.ok("");
            p.addProperty("appid", J.s(db.data.getAsJsonObject("pay"), "wxAppId"));
            p.addProperty("partnerid", J.s(db.data.getAsJsonObject("pay"), "wxPartnerId"));
            p.addProperty("prepayid", prepay);
            p.addProperty("nonceStr", nonce);
            p.addProperty("timeStamp", ts);
            p.addProperty("package", "Sign=WXPay");
            // WeChat Pay's APP signature covers every sorted field plus the merchant key, using
            // MD5 or HMAC-SHA256. This stub uppercases StubServer.md5 over only the prepay id,
            // nonce and timestamp, with no key.
            p.addProperty("paySign", StubServer.md5(prepay + nonce + ts).toUpperCase());
            return p;
        });
        s.on(SHOP, "ailpayapppay", Sig.PLAIN, true, r -> {
            JsonObject o = payable(db, r, r.q("ordernumber"));
            if (o == null) return J.fail(0, "订单不存在或已支付");
            String biz = "{\"out_trade_no\":\"" + J.s(o, "ordersNumber") + "\",\"total_amount\":\"" + J.money(payAmount(o)) + "\",\"subject\":\"订单" + J.s(o, "ordersNumber") + "\"}";
            String info = "app_id=" + J.s(db.data.getAsJsonObject("pay"), "alipayAppId") + "&biz_content=" + biz
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + J.now() + "&version=1.0";
            JsonObject p = J.ok("");
            // With sign_type=RSA2, Alipay expects a Base64 RSA SHA-256 signature and URL-encoded
            // parameter values. This stub appends StubServer.md5 of the unencoded string instead.
            p.addProperty("paySign", info + "&sign=" + StubServer.md5(info));
            return p;
        });

        // ---- orders ----
        s.on(ORDER, "orderlist", Sig.PLAIN, true, r -> {
            String st = r.q("status"), type = r.q("type"), no = r.q("ordersNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : myOrders(db, r.mid(), false)) {
                int os = J.i(o, "orderStatus");
                boolean ok;
                switch (st) {
                    case "": ok = true; break;
                    case "2": ok = os >= Store.TO_SHIP; break;                // 已支付
                    case "4": ok = refunding(o); break;                        // 退款
                    default: ok = String.valueOf(os).equals(st);
                }
                if (!type.isEmpty() && !type.equals(J.s(o, "ordersShopType"))) ok = false;
                if (!no.isEmpty() && !J.s(o, "ordersNumber").contains(no)) ok = false;
                if (ok) rows.add(orderRow(o));
            }
            return J.page(r, rows, "orderList");
        });
        s.on(ORDER, "integralorderlist", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : myOrders(db, r.mid(), true)) {
                if (r.q("status").isEmpty() || r.q("status").equals(J.s(o, "orderStatus"))) rows.add(orderRow(o));
            }
            return J.page(r, rows, "orderList");
        });
        s.on(ORDER, "ordercontent", Sig.PLAIN, true, r -> {
            JsonObject o = mine(db, r, r.q("ordersNumber"));
            return o == null ? J.fail(0, "订单不存在") : orderDetail(o);
        });
        s.on(ORDER, "integralordercontent", Sig.PLAIN, true, r -> {
            JsonObject o = mine(db, r, r.q("ordersNumber"));
            if (o == null) return J.fail(0, "订单不存在");
            JsonObject d = orderDetail(o);
            for (JsonElement e : J.arr(d, "OrderGoodsList")) {
                JsonObject g = e.getAsJsonObject();
                g.addProperty("CommodityZPrice", (int) Math.round(J.d(g, "CommodityZPrice")));
            }
            d.addProperty("ordersShoppingSn", J.s(o, "ordersShoppingSnText"));
            // this screen shows the address as it comes
            d.addProperty("ReceiptAddress", plain(J.s(o, "province")) + plain(J.s(o, "city")) + plain(J.s(o, "area")) + J.s(o, "street"));
            return d;
        });
        s.on(ORDER, "orderdelete", Sig.PLAIN, true, r -> {
            JsonObject o = mine(db, r, r.q("ordersNumber"));
            if (o == null) return J.fail(0, "订单不存在");
            if (J.i(o, "orderStatus") == Store.CLOSED) { db.remove("orders", o); return J.ok("订单已删除"); }
            if (J.i(o, "orderStatus") != Store.TO_PAY) return J.fail(0, "只有待付款的订单可以取消");
            Store.setStatus(o, Store.CLOSED);
            for (JsonElement e : J.arr(o, "lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject sp = spec(db.content(J.i(l, "commodityId")), J.s(l, "hh"));
                if (sp != null) sp.addProperty("stock", J.i(sp, "stock") + J.i(l, "CommodityNumber"));
                JsonObject c = db.content(J.i(l, "commodityId"));
                if (c != null) c.addProperty("sales", Math.max(0, J.i(c, "sales") - J.i(l, "CommodityNumber")));
            }
            JsonObject coupon = db.find("memberCoupons", "SnPh", J.s(o, "ordersCoupon"));
            if (coupon != null && !J.s(o, "ordersCoupon").isEmpty()) { coupon.addProperty("SnStatus", 0); coupon.addProperty("SnSyTime", ""); }
            if (J.s(o, "kind").equals("points")) {
                JsonObject m = r.member();
                m.addProperty("integration", J.i(m, "integration") + J.i(o, "pointsUsed"));
            }
            return J.ok("订单已取消");
        });
        s.on(ORDER, "ordershouhuo", Sig.PLAIN, true, r -> receive(db, r));
        s.on(ORDER, "integralordershouhuo", Sig.PLAIN, true, r -> receive(db, r));
        s.on(ORDER, "getexpress", Sig.PLAIN, true, r -> {
            JsonObject o = mine(db, r, r.q("ordersnumber"));
            if (o == null) return J.fail(0, "订单不存在");
            JsonArray t = J.arr(o, "traces");
            if (t.size() == 0) return J.fail(0, "暂无物流信息");
            JsonObject res = J.ok("");
            res.add("Traces", t.deepCopy());
            return res;
        });
        s.on(ORDER, "ordergoodslist", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : myOrders(db, r.mid(), false)) {
                int os = J.i(o, "orderStatus");
                if (os != Store.RECEIVED && os != Store.DONE) continue;
                for (JsonElement e : J.arr(o, "lines")) {
                    JsonObject l = e.getAsJsonObject();
                    int done = J.i(l, "commented");
                    if (!r.q("status").isEmpty() && !r.q("status").equals(String.valueOf(done))) continue;
                    JsonObject row = J.pick(l, new JsonObject(), "CartId", "commodityId", "CartImg", "CommodityName", "CommodityProperty", "CommodityNumber", "CommodityXPrice");
                    row.addProperty("ordersNumber", J.s(o, "ordersNumber"));
                    row.addProperty("commentStatus", done);
                    rows.add(row);
                }
            }
            return J.page(r, rows, "list");
        });
        s.on(ORDER, "ordergoodcomment", Sig.PLAIN, true, r -> {
            JsonObject e = db.find("evaluations", "cartId", J.toInt(r.q("cartid")));
            if (e == null || J.i(e, "memberid") != r.mid()) return J.fail(0, "尚未评价");
            JsonObject l = line(db, r.mid(), J.toInt(r.q("cartid")));
            JsonObject o = J.ok("");
            o.addProperty("cid", J.i(e, "id"));
            if (l != null) J.pick(l, o, "CartImg", "CommodityName", "CommodityNumber", "CommodityProperty");
            J.pick(e, o, "commentContent", "commentImages", "commentLevel", "commentTime");
            o.addProperty("commentPQ", J.s(e, "commentLabel"));
            return o;
        });
        s.on(ORDER, "saveordergoodcomment", Sig.PLAIN, true, r -> {
            int cartId = J.toInt(r.q("cartid"));
            JsonObject o = null, l = null;
            for (JsonObject x : myOrders(db, r.mid(), false)) for (JsonElement e : J.arr(x, "lines")) {
                if (J.i(e.getAsJsonObject(), "CartId") == cartId) { o = x; l = e.getAsJsonObject(); }
            }
            if (l == null) return J.fail(0, "订单商品不存在");
            if (J.i(o, "orderStatus") != Store.RECEIVED) return J.fail(0, "确认收货后才能评价");
            if (J.i(l, "commented") == 1) return J.fail(0, "该商品已评价");
            if (r.q("commentcontent").isEmpty()) return J.fail(0, "请输入评价内容");
            int level = Math.max(1, Math.min(5, J.toInt(r.q("commentlevel"))));
            db.insert("evaluations", J.o("id", db.nextId("evaluations", "id"), "contentId", J.i(l, "commodityId"), "cartId", cartId,
                    "memberid", r.mid(), "commentName", J.s(r.member(), "nickName"), "commentContent", r.q("commentcontent"),
                    "commentLevel", level, "commentLabel", r.q("commentlabel"), "commentImages", r.q("commentimages"),
                    "commentTime", J.now(), "commentReplay", ""));
            l.addProperty("commented", 1);
            boolean all = true;
            for (JsonElement e : J.arr(o, "lines")) if (J.i(e.getAsJsonObject(), "commented") != 1) all = false;
            if (all) Store.setStatus(o, Store.DONE);
            return J.ok("评价成功");
        });

        // ---- after-sales ----
        s.on(AS, "addaftersale", Sig.PLAIN, true, r -> {
            JsonObject o = mine(db, r, r.q("ordersid"));
            if (o == null) return J.fail(0, "订单不存在");
            int os = J.i(o, "orderStatus");
            if (os < Store.TO_SHIP) return J.fail(0, "该订单不能申请售后");
            JsonObject l = null;
            for (JsonElement e : J.arr(o, "lines")) if (J.s(e.getAsJsonObject(), "CartId").equals(r.q("cartid"))) l = e.getAsJsonObject();
            if (l == null) return J.fail(0, "订单商品不存在");
            if (J.i(l, "AfterSalesStatus") != 0) return J.fail(0, "该商品已申请售后");
            int type = J.toInt(r.q("repairstype"));
            int qty = Math.max(1, J.toInt(r.q("repairsnumber")));
            if (qty > J.i(l, "CommodityNumber")) return J.fail(0, "超出购买数量");
            if (r.q("repairscontent").isEmpty()) return J.fail(0, "请填写问题描述");
            db.insert("aftersales", J.o("repairsid", db.nextId("aftersales", "repairsid"), "memberid", r.mid(),
                    "ordersId", J.i(o, "ordersId"), "ordersNumber", J.s(o, "ordersNumber"), "CartId", J.i(l, "CartId"),
                    "contentid", J.i(l, "commodityId"), "repairsType", type,
                    "repairsNumber", qty, "repairsContent", r.q("repairscontent"), "repairsImages", r.q("repairsimages"),
                    "repairsName", r.q("repairsname"), "repairsPhone", r.q("repairsphone"), "receiptAddress", r.q("Receiptaddress"),
                    "orderhxsn", r.q("orderhxsn"), "repairsTime", J.now(), "status", 0,
                    "RepairsRemarks", List.of(J.o("NewStatus", "售后申请已提交，等待商家处理", "RemTime", J.now()))));
            l.addProperty("AfterSalesStatus", 1);
            if (type == 1 || type == 3) { l.addProperty("CartRefund", 1); o.addProperty("ordersRefund", 1); }
            for (JsonElement e : J.arr(o, "ordersShoppingSn")) {   // 退款中的核销码
                if (!r.q("orderhxsn").isEmpty() && J.s(e.getAsJsonObject(), "ewmCode").equals(r.q("orderhxsn"))) e.getAsJsonObject().addProperty("status", -1);
            }
            return J.ok("售后申请已提交");
        });
        s.on(AS, "list", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : db.where("aftersales", a -> J.i(a, "memberid") == r.mid()
                    && (r.q("status").isEmpty() || r.q("status").equals(J.s(a, "status")))
                    && (r.q("repairsid").isEmpty() || r.q("repairsid").equals(J.s(a, "repairsid"))))) {
                JsonObject l = line(db, r.mid(), J.i(a, "CartId"));
                JsonObject row = J.pick(a, new JsonObject(), "repairsid", "ordersId", "ordersNumber", "CartId", "contentid", "repairsType", "repairsTime", "status");
                if (l != null) J.pick(l, row, "CartImg", "CommodityName", "CommodityProperty", "CommodityXPrice");
                row.addProperty("CommodityNumber", J.i(a, "repairsNumber"));
                row.addProperty("repairsStatus", J.i(a, "status"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "repairsTime")).reversed());
            return J.page(r, rows, "RepairsList");
        });
        s.on(AS, "info", Sig.PLAIN, true, r -> {
            JsonObject a = null;
            for (JsonObject x : db.where("aftersales", x -> J.i(x, "memberid") == r.mid() && J.s(x, "CartId").equals(r.q("cartid")))) a = x;
            if (a == null) return J.fail(0, "售后记录不存在");
            JsonObject l = line(db, r.mid(), J.i(a, "CartId"));
            JsonObject o = J.ok("");
            if (l != null) J.pick(l, o, "CartImg", "CommodityName", "CommodityProperty");
            o.addProperty("CommodityNumber", J.i(a, "repairsNumber"));
            J.pick(a, o, "repairsType", "repairsContent", "repairsImages", "repairsTime", "RepairsRemarks");
            return o;
        });
        s.on(AS, "orderaddress", Sig.PLAIN, true, r -> {
            JsonObject o = mine(db, r, r.q("ordersid"));
            if (o == null) return J.fail(0, "订单不存在");
            JsonObject res = J.ok("");
            J.pick(o, res, "ReceiptName", "ReceiptPhone");
            res.addProperty("addressProvince", J.s(o, "province"));
            res.addProperty("addressCity", J.s(o, "city"));
            res.addProperty("addressArea", J.s(o, "area"));
            res.addProperty("addressXX", J.s(o, "street"));
            return res;
        });

        // ---- coupons ----
        s.on(VOUCH, "couponcount", Sig.PLAIN, true, r -> {
            JsonObject o = J.ok("");
            o.addProperty("count", coupons(db, r).size());
            return o;
        });
        s.on(VOUCH, "couponlist", Sig.PLAIN, true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : coupons(db, r)) rows.add(couponRow(db, c));
            return J.page(r, rows, "list");
        });
        s.on("/api/json/vouchers/vouchers.ashx", "couponobtain", Sig.PLAIN, true, r -> {
            JsonObject t = db.find("couponTemplates", "Aid", J.toInt(r.q("aid")));
            if (t == null) return J.fail(0, "优惠券不存在");
            if (J.s(t, "AoverTime").compareTo(J.today()) < 0) return J.fail(0, "优惠券已过期");
            int aid = J.i(t, "Aid");
            int mine = db.where("memberCoupons", c -> J.i(c, "Aid") == aid && J.i(c, "memberid") == r.mid()).size();
            int limit = J.i(t, "limit") > 0 ? J.i(t, "limit") : 1;
            if (mine >= limit) return J.fail(0, "您已经领取过该优惠券了");
            int issued = db.where("memberCoupons", c -> J.i(c, "Aid") == aid).size();
            if (J.i(t, "QZjsum") > 0 && issued >= J.i(t, "QZjsum")) return J.fail(0, "优惠券已被领完");
            db.insert("memberCoupons", J.o("SnNewId", db.nextId("memberCoupons", "SnNewId"), "Aid", aid, "memberid", r.mid(),
                    "SnPh", String.valueOf(1000000000L + db.random.nextInt(900000000)), "SnStatus", 0,
                    "SnAddTime", J.now(), "SnEndTime", J.s(t, "AoverTime"), "SnSyTime", "", "SnSyDian", ""));
            return J.ok("领取成功");
        });
        s.on(CatalogApi.PC, "couponview", Sig.PLAIN, false, r -> {
            JsonObject t = db.find("couponTemplates", "Aid", J.toInt(r.q("aid")));
            if (t == null) return J.fail(0, "优惠券不存在");
            JsonObject o = t.deepCopy();
            o.remove("limit");
            o.addProperty("status", 1);
            o.addProperty("returnMsg", "");
            JsonObject st = db.store(J.i(t, "storeid"));
            o.add("storeInfo", st == null ? new JsonObject() : J.pick(st, new JsonObject(), "GsName", "GsPic", "GsAddress", "GsLxren", "GsLxtell", "GsLabel", "GsHours"));
            return o;
        });
    }

    // ---- cart helpers ----

    static int shopType(JsonObject c) {
        if (J.i(c, "shopType") > 0) return J.i(c, "shopType");
        return J.i(c, "channelid") == 104 ? 2 : 1;
    }

    /** The spec with this code, or the first one when the code is empty. */
    static JsonObject spec(JsonObject c, String hh) {
        if (c == null) return null;
        for (JsonElement e : J.arr(c, "specs")) {
            JsonObject sp = e.getAsJsonObject();
            if (hh.isEmpty() || J.s(sp, "hh").equals(hh)) return sp;
        }
        return null;
    }

    static JsonObject result(int status, String msg) {
        return J.o("status", status, "GoUrl", "", "errMsg", msg, "CartId", "", "shopType", 0);
    }

    static JsonObject addToCart(Store db, Req r) {
        if (r.member() == null) return result(0, "登录后才能购买，请先登录");
        JsonObject c = db.content(J.toInt(r.q("id")));
        if (c == null) return result(-1, "商品不存在");
        if (J.b(c, "offShelf")) return result(1, "商品已下架");
        JsonObject sp = spec(c, r.q("h"));
        if (sp == null) return result(-1, "请选择商品规格");
        int qty = Math.max(1, J.toInt(r.q("s")));
        int rr = J.toInt(r.q("r")) == 3 ? 3 : 1;
        JsonObject existing = null;
        if (rr == 3) {
            for (JsonObject l : openLines(db, r.mid())) {
                if (J.i(l, "r") == 3 && J.i(l, "goodsId") == J.i(c, "id") && J.s(l, "hh").equals(J.s(sp, "hh"))) existing = l;
            }
        }
        int total = qty + (existing == null ? 0 : J.i(existing, "qty"));
        if (J.i(sp, "maxBuy") > 0 && total > J.i(sp, "maxBuy")) return result(2, "超出购买数量，每人限购" + J.i(sp, "maxBuy") + "件");
        if (J.i(sp, "stock") < total) return result(3, "超出库存数量");
        if (J.i(c, "channelid") == 106 && J.i(r.member(), "integration") < J.i(c, "integral") * total) return result(4, "积分不足");
        if (existing != null) {
            existing.addProperty("qty", total);
        } else {
            existing = db.insert("carts", J.o("CartId", db.nextId("carts", "CartId"), "memberid", r.mid(), "goodsId", J.i(c, "id"),
                    "hh", J.s(sp, "hh"), "qty", qty, "r", rr, "state", "open", "time", J.now()));
        }
        JsonObject o = result(10, null);
        o.addProperty("CartId", J.s(existing, "CartId"));
        o.addProperty("shopType", shopType(c));
        return o;
    }

    static List<JsonObject> openLines(Store db, int mid) {
        return db.where("carts", l -> J.i(l, "memberid") == mid && J.s(l, "state").equals("open"));
    }

    static JsonObject lineRow(Store db, JsonObject l) {
        JsonObject c = db.content(J.i(l, "goodsId"));
        JsonObject sp = spec(c, J.s(l, "hh"));
        double price = J.d(sp, "price");
        int qty = J.i(l, "qty");
        return J.o("CartId", J.i(l, "CartId"), "commodityId", J.i(c, "id"), "CartImg", J.s(c, "images"),
                "CommodityName", J.s(c, "title"), "commodityLink", "", "CommodityProperty", J.s(sp, "gg"),
                "CommodityNumber", qty, "CartListID", J.i(l, "CartId"), "CommodityXPrice", price,
                "CommodityYhPrice", 0.0, "CommodityZPrice", J.round(price * qty), "integral", J.i(c, "integral"));
    }

    /** The cart lines named by the cartid parameter that belong to the member and are still open. */
    static List<JsonObject> cartLines(Store db, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : r.q("cartid").split("[,|]")) {
            JsonObject x = db.find("carts", "CartId", J.toInt(id));
            if (x == null || J.i(x, "memberid") != r.mid() || !J.s(x, "state").equals("open")) return null;
            l.add(x);
        }
        return l;
    }

    static JsonArray express(Store db, JsonObject address) {
        JsonArray a = new JsonArray();
        boolean remote = address != null && Store.inSet(J.s(db.data.getAsJsonObject("pay"), "remoteProvinces"), plain(J.s(address, "AddressProvince")));
        for (JsonObject e : db.all("express")) {
            a.add(J.o("kdname", J.s(e, "kdname"), "kdYfPrice", J.d(e, "kdYfPrice") + (remote ? J.d(e, "remoteExtra") : 0)));
        }
        return a;
    }

    static JsonObject checkout(Store db, Req r, String kind) {
        List<JsonObject> lines = cartLines(db, r);
        if (lines == null || lines.isEmpty()) return J.fail(0, "购物车商品不存在或已下单");
        JsonArray shopList = new JsonArray();
        double total = 0;
        int count = 0;
        JsonObject first = db.content(J.i(lines.get(0), "goodsId"));
        for (JsonObject l : lines) {
            JsonObject row = lineRow(db, l);
            if (kind.equals("points")) row.addProperty("CommodityZPrice", J.i(row, "integral") * J.i(row, "CommodityNumber"));
            shopList.add(row);
            total += J.d(row, "CommodityZPrice");
            count += J.i(l, "qty");
        }
        JsonObject m = r.member();
        JsonObject o = J.o("status", 1, "returnMsg", "", "shopType", shopType(first), "Count", lines.size(), "shopSum", count,
                "totalPrice", J.round(total), "totalZkPrice", 0.0, "totalZongPrice", J.round(total), "InvoiceStatus", 1,
                "userName", J.s(m, "nickName"), "mobilePhone", J.s(m, "mobile"), "ordersHxFs", J.i(first, "ordersHxFs"),
                "shopBuyType", J.i(first, "shopBuyType"), "shopBuyDays", J.i(first, "shopBuyDays"), "PaymentCount", db.all("paymentTypes").size());
        o.add("shopList", shopList);
        o.add("PaymentTypeList", J.el(db.all("paymentTypes")));
        List<JsonObject> def = db.where("addresses", a -> J.i(a, "memberid") == r.mid() && J.b(a, "AddressDefault"));
        o.add("express", kind.equals("normal") ? express(db, def.isEmpty() ? null : def.get(0)) : new JsonArray());
        if (kind.equals("normal") && J.arr(o, "express").size() == 0) return J.fail(0, "暂无可用的配送方式");
        return o;
    }

    static JsonObject submit(Store db, Req r, String kind) {
        List<JsonObject> lines = cartLines(db, r);
        if (lines == null || lines.isEmpty()) return J.fail(0, "购物车商品不存在或已下单");
        JsonObject m = r.member();
        JsonObject order = J.o("ordersId", db.nextId("orders", "ordersId"), "memberid", r.mid(), "kind", kind,
                "orderDate", J.now(), "remark", r.q("remark"), "invoiceStatus", J.toInt(r.q("invoicestatus")), "invoiceName", r.q("invoicename"),
                "ordersRefund", 0);
        order.addProperty("ordersNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", J.i(order, "ordersId") % 1000));
        // receiver
        if (kind.equals("normal") || kind.equals("points")) {
            JsonObject a = db.find("addresses", "AddresslId", J.toInt(r.q("addressid")));
            if (a == null || J.i(a, "memberid") != r.mid()) return J.fail(0, "请选择收货地址");
            order.addProperty("ReceiptName", J.s(a, "AddressName"));
            order.addProperty("ReceiptPhone", J.s(a, "AddressPhone"));
            order.addProperty("ReciptZipCode", J.s(a, "AddressZipcode"));
            order.addProperty("province", J.s(a, "AddressProvince"));
            order.addProperty("city", J.s(a, "AddressCity"));
            order.addProperty("area", J.s(a, "AddressArea"));
            order.addProperty("street", J.s(a, "AddressXX"));
        } else {
            if (r.q("name").isEmpty() || !r.q("mobilephone").matches("1\\d{10}")) return J.fail(0, "请填写联系人和正确的手机号码");
            order.addProperty("ReceiptName", r.q("name"));
            order.addProperty("ReceiptPhone", r.q("mobilephone"));
        }
        if (kind.equals("ticket") && r.q("bookingdate").isEmpty()) return J.fail(0, "请选择游玩日期");
        // lines, stock
        JsonArray orderLines = new JsonArray();
        double goods = 0;
        int points = 0;
        for (JsonObject l : lines) {
            JsonObject c = db.content(J.i(l, "goodsId"));
            JsonObject sp = spec(c, J.s(l, "hh"));
            if (c == null || sp == null || J.b(c, "offShelf")) return J.fail(0, "商品已下架");
            if (J.i(sp, "stock") < J.i(l, "qty")) return J.fail(0, J.s(c, "title") + " 库存不足");
            JsonObject row = lineRow(db, l);
            row.addProperty("hh", J.s(l, "hh"));
            row.addProperty("AfterSalesStatus", 0);
            row.addProperty("CartRefund", 0);
            row.addProperty("CartZK", 0);
            row.addProperty("CommodityMode", kind.equals("points") ? (shopType(c) == 2 ? 2 : 1) : 0);
            row.addProperty("commented", 0);
            goods += J.d(row, "CommodityZPrice");
            points += J.i(c, "integral") * J.i(l, "qty");
            if (kind.equals("points")) row.addProperty("CommodityZPrice", (double) J.i(c, "integral") * J.i(l, "qty"));
            orderLines.add(row);
        }
        if (kind.equals("points") && J.i(m, "integration") < points) return J.fail(0, "积分不足");
        // payment, freight, coupon
        JsonObject pay = null;
        if (!kind.equals("points")) {
            for (JsonObject p : db.all("paymentTypes")) if (J.s(p, "PaymentName").equals(r.q("paymentname"))) pay = p;
            if (pay == null) return J.fail(0, "请选择支付方式");
        }
        double freight = 0;
        if (kind.equals("normal")) {
            JsonArray ex = express(db, db.find("addresses", "AddresslId", J.toInt(r.q("addressid"))));
            JsonObject chosen = ex.get(0).getAsJsonObject();
            for (JsonElement e : ex) if (J.s(e.getAsJsonObject(), "kdname").equals(r.q("ordertype"))) chosen = e.getAsJsonObject();
            freight = J.d(chosen, "kdYfPrice");
            order.addProperty("orderDeliveryType", J.s(chosen, "kdname"));
        }
        double discount = 0;
        if (!r.q("snph").isEmpty() && !kind.equals("points")) {
            JsonObject cp = db.find("memberCoupons", "SnPh", r.q("snph"));
            JsonObject t = cp == null ? null : db.find("couponTemplates", "Aid", J.i(cp, "Aid"));
            if (cp == null || t == null || J.i(cp, "memberid") != r.mid() || J.i(cp, "SnStatus") != 0 || J.s(cp, "SnEndTime").compareTo(J.today()) < 0) {
                return J.fail(0, "优惠券不可用");
            }
            if (goods < J.d(t, "QxzMoney")) return J.fail(0, "未达到优惠券使用金额");
            discount = Math.min(goods, J.d(t, "Qmoney"));
            cp.addProperty("SnStatus", 1);
            cp.addProperty("SnSyTime", J.now());
            cp.addProperty("SnSyDian", "线上订单");
            order.addProperty("ordersCoupon", J.s(cp, "SnPh"));
            order.addProperty("ordersCouponName", J.s(t, "Atitle"));
            order.addProperty("ordersCouponRule", "满" + J.s(t, "QxzMoney") + "减" + J.s(t, "Qmoney"));
        }
        order.addProperty("ordersCouponMoney", J.money(discount));
        // commit: stock, sales, cart lines
        for (JsonObject l : lines) {
            JsonObject c = db.content(J.i(l, "goodsId"));
            JsonObject sp = spec(c, J.s(l, "hh"));
            sp.addProperty("stock", J.i(sp, "stock") - J.i(l, "qty"));
            c.addProperty("sales", J.i(c, "sales") + J.i(l, "qty"));
            l.addProperty("state", "ordered");
        }
        order.add("lines", orderLines);
        // a points order's total is its points
        order.addProperty("orderTotalprice", kind.equals("points") ? points : J.round(goods));
        order.addProperty("orderFreight", freight);
        order.addProperty("orderAllTotalprice", J.money(Math.max(0, goods + freight - discount)));
        order.addProperty("ordersShopType", kind.equals("normal") || kind.equals("points") ? 1 : 2);
        order.addProperty("ordersHxFs", J.i(db.content(J.i(lines.get(0), "goodsId")), "ordersHxFs"));
        if (kind.equals("points")) {
            m.addProperty("integration", J.i(m, "integration") - points);
            order.addProperty("pointsUsed", points);
            db.insert("pointsLog", J.o("memberid", r.mid(), "integral", -points, "remark", "积分兑换", "time", J.now()));
            Store.setStatus(order, Store.TO_SHIP);
            if (J.i(orderLines.get(0).getAsJsonObject(), "CommodityMode") == 2) {
                // a virtual item ships as its consumption code, issued with the order
                order.addProperty("ordersShoppingSnText", J.s(order, "ordersNumber") + "01");
                Store.setStatus(order, Store.TO_RECEIVE);
            }
        } else {
            order.addProperty("ordersZffs", J.s(pay, "PaymentName"));
            order.addProperty("paymentId", J.i(pay, "PaymentId"));
            Store.setStatus(order, Store.TO_PAY);
        }
        if (kind.equals("ticket")) {
            order.addProperty("bookingDate", r.q("bookingdate"));
            JsonArray sn = new JsonArray();
            List<String> people = new ArrayList<>();
            for (String p : r.q("peoples").split("[|,]")) if (!p.isEmpty()) people.add(p);
            int tickets = 0;
            for (JsonObject l : lines) tickets += J.i(l, "qty");
            int codes = J.i(order, "ordersHxFs") == 1 ? Math.max(1, people.size()) : 1;
            for (int i = 0; i < codes; i++) {
                JsonObject p = i < people.size() ? db.find("passengers", "PassengerId", J.toInt(people.get(i))) : null;
                sn.add(J.o("status", 0, "ewmCode", J.s(order, "ordersNumber") + String.format("%02d", i + 1), "dateOfUse", r.q("bookingdate"),
                        "name", p == null ? r.q("name") : J.s(p, "PassengerName"), "mobilePhone", p == null ? r.q("mobilephone") : J.s(p, "PassengerPhone"),
                        "certType", J.s(p, "PassengerCertType"), "certNo", J.s(p, "PassengerCertNo")));
            }
            order.add("ordersShoppingSn", sn);
            order.addProperty("peoples", tickets);
        }
        db.insert("orders", order);
        JsonObject res = J.ok("提交订单成功");
        res.addProperty("orderNumber", J.s(order, "ordersNumber"));
        res.addProperty("PaymentId", pay == null ? 0 : J.i(pay, "PaymentId"));
        return res;
    }

    // ---- order helpers ----

    static List<JsonObject> myOrders(Store db, int mid, boolean points) {
        List<JsonObject> l = db.where("orders", o -> J.i(o, "memberid") == mid && J.s(o, "kind").equals("points") == points);
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "orderDate")).reversed());
        return l;
    }

    static JsonObject mine(Store db, Req r, String numberOrId) {
        JsonObject o = db.order(numberOrId);
        return o != null && J.i(o, "memberid") == r.mid() ? o : null;
    }

    static JsonObject payable(Store db, Req r, String number) {
        JsonObject o = mine(db, r, number);
        return o != null && J.i(o, "orderStatus") == Store.TO_PAY ? o : null;
    }

    static double payAmount(JsonObject o) { return J.d(o, "orderAllTotalprice"); }

    static boolean refunding(JsonObject o) {
        if (J.i(o, "ordersRefund") > 0) return true;
        for (JsonElement e : J.arr(o, "lines")) if (J.i(e.getAsJsonObject(), "AfterSalesStatus") > 0) return true;
        return false;
    }

    static JsonObject line(Store db, int mid, int cartId) {
        for (JsonObject o : db.where("orders", o -> J.i(o, "memberid") == mid)) {
            for (JsonElement e : J.arr(o, "lines")) if (J.i(e.getAsJsonObject(), "CartId") == cartId) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray goodsList(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonElement e : J.arr(o, "lines")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.remove("hh");
            g.remove("integral");
            a.add(g);
        }
        return a;
    }

    static JsonObject orderRow(JsonObject o) {
        JsonObject row = J.pick(o, new JsonObject(), "ordersId", "ordersNumber", "orderDate", "orderStatus", "orderStatusName",
                "orderTotalprice", "orderAllTotalprice", "orderFreight", "ordersShopType", "ordersZffs", "ordersRefund");
        row.addProperty("OrderGoodsCount", pieces(o));
        row.add("OrderGoodsList", goodsList(o));
        return row;
    }

    static String tag(String s) { return s.contains("|") ? s : s + "|0"; }

    static String plain(String s) { return s.split("\\|")[0]; }

    /** The number of pieces in the order, which the screens show as its quantity. */
    static int pieces(JsonObject o) {
        int n = 0;
        for (JsonElement e : J.arr(o, "lines")) n += J.i(e.getAsJsonObject(), "CommodityNumber");
        return n;
    }

    static JsonObject orderDetail(JsonObject o) {
        JsonObject d = J.pick(o, J.o("status", 1, "returnMsg", ""), "ordersId", "orderTotalprice", "orderStatus", "orderStatusName",
                "ordersNumber", "orderDate", "orderFreight", "ordersZffs", "ordersShopType", "ReceiptName", "ReceiptPhone", "ReciptZipCode",
                "ordersCoupon", "ordersCouponName", "ordersCouponRule", "ordersCouponMoney", "orderAllTotalprice", "orderDeliveryType",
                "ordersRefund", "ordersHxFs", "ordersShoppingSn");
        d.addProperty("orderDeliveryInfo", J.s(o, "expressName").isEmpty() ? "" : "快递公司|" + J.s(o, "expressName") + ",快递单号|" + J.s(o, "expressNo"));
        d.addProperty("ordersType", J.s(o, "kind").equals("ticket") ? "门票订单" : J.s(o, "kind").equals("points") ? "积分订单" : J.s(o, "kind").equals("virtual") ? "虚拟商品订单" : "普通订单");
        d.addProperty("ReceiptAddress", J.s(o, "province").isEmpty() ? "" : tag(J.s(o, "province")) + "," + tag(J.s(o, "city")) + "," + tag(J.s(o, "area")) + "," + J.s(o, "street"));
        d.addProperty("ordersShoppingSnDate", J.s(o, "bookingDate"));
        d.addProperty("orderRemark", J.s(o, "remark"));
        d.addProperty("OrderGoodsCount", pieces(o));
        d.add("OrderGoodsList", goodsList(o));
        if (!d.has("ordersShoppingSn")) d.add("ordersShoppingSn", new JsonArray());
        return d;
    }

    static JsonObject receive(Store db, Req r) {
        JsonObject o = mine(db, r, r.q("ordersNumber"));
        if (o == null) return J.fail(0, "订单不存在");
        if (J.i(o, "orderStatus") != Store.TO_RECEIVE) return J.fail(0, "该订单不能确认收货");
        Store.setStatus(o, Store.RECEIVED);
        o.addProperty("receiveTime", J.now());
        return J.ok("确认收货成功");
    }

    // ---- coupon helpers ----

    /** status: "" all, "0" unused, "1" usable now (unused, not expired, min spend met by money), "2" used, "3" expired. */
    static List<JsonObject> coupons(Store db, Req r) {
        String st = r.q("status"), today = J.today();
        double money = r.q("money").isEmpty() ? -1 : Double.parseDouble(r.q("money").replaceAll("[^0-9.]", "").isEmpty() ? "0" : r.q("money").replaceAll("[^0-9.]", ""));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : db.where("memberCoupons", c -> J.i(c, "memberid") == r.mid())) {
            JsonObject t = db.find("couponTemplates", "Aid", J.i(c, "Aid"));
            if (t == null) continue;
            boolean expired = J.s(c, "SnEndTime").compareTo(today) < 0;
            int used = J.i(c, "SnStatus");
            boolean ok;
            switch (st) {
                case "": ok = true; break;
                case "0": ok = used == 0 && !expired; break;
                case "1": ok = used == 0 && !expired && (money < 0 || money >= J.d(t, "QxzMoney"))
                        && (r.q("storeid").isEmpty() || r.q("storeid").equals(J.s(t, "storeid")) || J.i(t, "storeid") == 0); break;
                case "2": ok = used == 1; break;
                case "3": ok = used == 0 && expired; break;
                default: ok = false;
            }
            if (ok && (r.q("snid").isEmpty() || r.q("snid").equals(J.s(c, "SnNewId")))) l.add(c);
        }
        return l;
    }

    static JsonObject couponRow(Store db, JsonObject c) {
        JsonObject t = db.find("couponTemplates", "Aid", J.i(c, "Aid"));
        JsonObject st = db.store(J.i(t, "storeid"));
        JsonObject row = J.pick(c, new JsonObject(), "SnNewId", "SnPh", "SnStatus", "SnAddTime", "SnEndTime", "SnSyTime", "SnSyDian", "Aid");
        row.addProperty("memberId", J.i(c, "memberid"));
        // the answer's SnStatus: 1 usable, 2 used, 3 expired (the store keeps 0 unused / 1 used)
        row.addProperty("SnStatus", J.i(c, "SnStatus") == 1 ? 2 : J.s(c, "SnEndTime").compareTo(J.today()) < 0 ? 3 : 1);
        J.pick(t, row, "Atitle", "Aimages", "Adescript", "QzjContent", "Qmoney", "QxzMoney", "couponName", "couponType", "couponSyxz", "couponSyfw", "couponSygz", "AxfType");
        row.addProperty("StoreId", J.i(t, "storeid"));
        row.addProperty("StoreName", J.s(st, "GsName"));
        row.addProperty("StoreHours", J.s(st, "GsHours"));
        row.addProperty("StoreLabel", J.s(st, "GsLabel"));
        return row;
    }
}
