// Stand-in for the app's backend: the in-memory store and the handlers of its API paths (users,
// accounts, payments, red packets, friends, chat room, files) and of the lobby socket frames.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * All calls run under this object's lock. Users are known by the token the app sends in its
 * request body ("token"); a path that needs a user answers code 2 when the token is missing or
 * unknown. Money is in fen, times in epoch ms, positions "latitude,longitude".
 */
final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final double NEARBY_KM = 10;
    static final long DAY = 24L * 3600 * 1000;
    /** The chat room of the lobby socket: its messages are the only room history there is. */
    static final int LOBBY_ROOM = 1;

    interface Handler {
        Object handle(Req r);
    }

    /** A lobby socket connection. */
    interface Peer {
        void push(String json);
    }

    static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** A refusal: answered with its code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** One call: the user (null when anonymous), the request's "param" and any uploaded files. */
    static final class Req {
        final User user;
        final JsonElement param;
        final List<Upload> uploads;

        Req(User user, JsonElement param, List<Upload> uploads) {
            this.user = user;
            this.param = param;
            this.uploads = uploads;
        }

        User me() {
            if (user == null) throw new Fail(2, "登录已过期，请重新登录");
            return user;
        }

        JsonObject obj() {
            return param != null && param.isJsonObject() ? param.getAsJsonObject() : new JsonObject();
        }

        String str(String key) {
            return Backend.str(obj(), key);
        }

        int num(String key, int def) {
            return Backend.num(obj(), key, def);
        }

        JsonObject page() {
            JsonElement p = obj().get("page");
            return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        }

        /** A param sent bare (an id, a number), not in a map. */
        JsonElement bare() {
            if (param == null || param.isJsonNull() || !param.isJsonPrimitive()) throw fail("参数错误");
            return param;
        }
    }

    static final class User {
        int id, sex, balance;
        long memberUntil;
        String code, token, imToken, nickName, headImgUrl, inviteCode, invitedCode, position;
        final List<Map<String, Object>> trades = new ArrayList<>(), notices = new ArrayList<>();
    }

    static final class Order {
        String serial, prepayId;
        int billType, amount;
        User user;
        Object target; // the member menu (billType 5) or the Packet (billType 1)
        boolean paid;
    }

    static final class Packet {
        String id, remark, imgUrl, position;
        User owner;
        int total, count, fee;
        long time;
        boolean paid;
        final List<Grab> grabs = new ArrayList<>();
    }

    static final class Grab {
        final User user;
        final int amount;
        final long time;

        Grab(User user, int amount, long time) {
            this.user = user;
            this.amount = amount;
            this.time = time;
        }
    }

    static final class Friendship {
        final User from, to;
        boolean accepted, unread = true;
        long time = now();

        Friendship(User from, User to) {
            this.from = from;
            this.to = to;
        }
    }

    final String base;
    final JsonObject data;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>(), byCode = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Packet> packets = new ArrayList<>();
    final List<Friendship> friendships = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>(); // chat room, newest first
    final Map<Peer, User> online = new LinkedHashMap<>();
    final Posts posts;
    final Random random = new Random();
    int seq = 1000;

    Backend(String base) {
        this.base = base;
        data = GSON.fromJson(new InputStreamReader(Backend.class.getResourceAsStream("data.json"),
                StandardCharsets.UTF_8), JsonObject.class);

        on("hm-user/api/login/skip/wechatAuth", false, this::wechatAuth);
        on("hm-user/api/login/skip/refreshToken", true, r -> userModel(r.user));
        on("hm-chat/api/rongCloud/getToken", true, r -> m("userId", r.user.id, "token", r.user.imToken));
        on("hm-user/api/user/personalInfo", true, r -> info(r.user, user(r.bare().getAsInt())));
        on("hm-user/api/user/modifySex", true, r -> {
            int sex = r.bare().getAsInt();
            if (sex != 1 && sex != 2) throw fail("性别有误");
            r.user.sex = sex;
            return info(r.user, r.user);
        });
        on("hm-user/api/user/invite", true, r -> {
            JsonObject invite = data.getAsJsonObject("invite");
            return m("inviteCode", r.user.inviteCode, "inviteProfit", invite.get("profit").getAsInt(),
                    "inviteLink", base + "/invite/" + r.user.inviteCode,
                    "title", str(invite, "title"), "description", str(invite, "description"));
        });
        on("hm-user/api/member/chooseMenu", true, r -> m("user", brief(r.user), "memberMenus", data.get("memberMenus")));
        on("hm-user/api/member/recharge", true, r -> {
            JsonObject menu = menu(r.num("memberMenuId", 0));
            return m("serialNum", order(r.user, 5, menu.get("menuPrice").getAsInt(), menu).serial);
        });
        on("hm-account/api/account/queryUserAccount", true, r -> m("userId", r.user.id, "balance", r.user.balance));
        on("hm-account/api/account/queryTradeRecord", true, r -> {
            int type = r.num("queryType", 0); // a trade type (4 = withdrawals), 0 = all
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : r.user.trades)
                if (type == 0 || t.get("tradeType").equals(type)) list.add(t);
            return page(list, r.page(), t -> t);
        });
        on("hm-account/api/wxPay/withdraw", true, r -> {
            int amount = r.num("withdrawAmount", 0);
            if (amount <= 0) throw fail("提现金额有误");
            if (amount > r.user.balance) throw fail("余额不足");
            r.user.balance -= amount;
            trade(r.user, 4, amount);
            return m("balance", r.user.balance);
        });
        on("hm-chat/api/notice/list", true, r -> page(r.user.notices, r.page(), n -> n));

        on("hm-account/api/wxPay/unifiedOrder", true, this::unifiedOrder);
        on("hm-account/api/wxPay/receiveNotify", false, this::receiveNotify);
        on("api/ali/appPay", true, r -> {
            throw fail("暂不支持支付宝支付，请使用微信支付");
        });

        on("hm-sales/api/redPacket/distribute", true, this::distribute);
        on("hm-sales/api/redPacket/receive", true, this::receive);
        on("hm-sales/api/redPacket/queryRedPacketDetail", false, r -> {
            Packet p = packet(r.bare().getAsString());
            return m("id", p.id, "remark", p.remark, "user", brief(p.owner), "totalAmount", p.total,
                    "totalCount", p.count, "receiveCount", p.grabs.size());
        });
        on("hm-sales/api/redPacket/queryDistributeList", false, r -> {
            User owner = owner(r);
            List<Packet> list = new ArrayList<>();
            for (Packet p : packets)
                if (p.paid && (owner == null || p.owner == owner)) list.add(0, p);
            return m("publishData", publishData(owner != null ? owner : r.user), "pageData", page(list, r.page(),
                    p -> m("id", p.id, "totalAmount", p.total, "totalCount", p.count, "receiveCount", p.grabs.size(),
                            "createTime", p.time, "remark", p.remark)));
        });
        on("hm-sales/api/redPacket/queryReceiveDetail", false, r -> {
            Packet p = packet(r.str("id"));
            return m("redPacket", m("id", p.id, "user", brief(p.owner), "remark", p.remark, "totalAmount", p.total,
                    "totalCount", p.count, "receiveCount", p.grabs.size()),
                    "receiveRecords", page(p.grabs, r.page(), g -> m("userId", g.user.id, "nickName", g.user.nickName,
                            "headImgUrl", g.user.headImgUrl, "createTime", g.time, "totalAmount", g.amount)).get("dataList"));
        });

        on("hm-user/api/friendShip/askFor", true, this::askFor);
        on("hm-user/api/friendShip/queryNewFriends", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Friendship f : friendships)
                if (f.from == r.user || f.to == r.user) {
                    User other = f.from == r.user ? f.to : f.from;
                    list.add(0, m("friendId", other.id, "confirmStatus", status(r.user, other), "friend", brief(other)));
                    if (f.to == r.user) f.unread = false;
                }
            return m("dataList", list);
        });
        on("hm-user/api/friendShip/manage", true, r -> {
            User other = user(r.num("friendId", 0));
            Friendship f = between(r.user, other);
            if (f == null || f.accepted || f.to != r.user) throw fail("没有待验证的好友请求");
            if (r.num("confirmStatus", 0) == 3) {
                f.accepted = true;
                f.unread = false;
                f.time = now();
            } else {
                friendships.remove(f);
            }
            return m("friendId", other.id, "friendShipStatus", status(r.user, other));
        });
        on("hm-user/api/friendShip/list", true, r -> {
            int unread = 0;
            List<User> friends = new ArrayList<>();
            for (Friendship f : friendships) {
                if (f.accepted && (f.from == r.user || f.to == r.user)) friends.add(0, f.from == r.user ? f.to : f.from);
                if (!f.accepted && f.unread && f.to == r.user) unread++;
            }
            return m("waitReadMsgCount", unread, "pageList",
                    page(friends, r.page(), u -> m("friendId", u.id, "friend", brief(u))));
        });

        on("hm-basic/api/basicData/classify", false, r -> {
            switch (r.bare().getAsString()) {
                case "1": return data.get("rentTypes");
                case "2": return data.get("houseTypes");
                default: throw fail("没有这类基础数据");
            }
        });

        on("hm-chat/api/chatRoom/searchOnlineUserNearBy", true, r -> {
            double[] here = latLng(r.user.position);
            List<User> near = new ArrayList<>(new LinkedHashSet<>(online.values()));
            near.removeIf(u -> u == r.user || !near(r.user.position, u.position));
            if (here != null) near.sort(Comparator.comparingDouble(u -> km(here, latLng(u.position))));
            Map<String, Object> page = page(near, r.obj(), u -> m("id", u.id, "headImgUrl", u.headImgUrl, "nickName", u.nickName));
            page.put("totalRecords", near.size());
            return page;
        });
        on("hm-chat/api/chatRoom/queryUserChatRoomHistoryMsg", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if (r.num("roomId", 0) == LOBBY_ROOM) for (Map<String, Object> msg : messages) {
                double[] p = (double[]) msg.get("position");
                if (r.user == null || near(r.user.position, p[1] + "," + p[0])) list.add(msg);
            }
            return page(list, r.obj(), msg -> msg);
        });

        on("hm-fdfs/api/fdfs/skip/upload", false, r -> {
            if (r.uploads.isEmpty()) throw fail("没有上传文件");
            return m("fileUrl", store(r.uploads.get(0)));
        });
        on("hm-fdfs/api/fdfs/skip/uploadMulti", false, r -> {
            if (r.uploads.isEmpty()) throw fail("没有上传文件");
            List<Object> list = new ArrayList<>();
            for (Upload u : r.uploads) list.add(m("fileUrl", store(u)));
            return list;
        });

        posts = new Posts(this);
    }

    void on(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(needsUser, handler));
    }

    synchronized Object call(Route route, String token, JsonElement param, List<Upload> uploads) {
        User user = token == null ? null : byToken.get(token);
        Req r = new Req(user, param, uploads);
        if (route.needsUser) r.me();
        try {
            return route.handler.handle(r);
        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            throw fail("参数错误"); // a value of the wrong kind (Gson's getAsInt on a map...)
        }
    }

    // ---- users ----

    private Object wechatAuth(Req r) {
        String code = r.str("code");
        if (code == null || code.trim().isEmpty()) throw fail("微信授权失败");
        User u = byCode.get(code);
        if (u == null) {
            u = new User();
            u.id = 10000 + users.size() + 1;
            u.code = code;
            u.nickName = "用户" + u.id;
            u.headImgUrl = base + "/files/" + "avatar" + u.id + ".png";
            files.put("avatar" + u.id + ".png", png(0x404040 | (u.id * 0x9E3779B1 & 0xBFBFBF)));
            u.inviteCode = "NB" + u.id;
            u.imToken = UUID.randomUUID().toString();
            String invited = r.str("invitedCode");
            if (invited != null && !invited.trim().isEmpty()) {
                u.invitedCode = invited.trim();
                for (User inviter : users.values())
                    if (inviter.inviteCode.equalsIgnoreCase(u.invitedCode)) {
                        int profit = data.getAsJsonObject("invite").get("profit").getAsInt();
                        inviter.balance += profit;
                        trade(inviter, 6, profit);
                    }
            }
            users.put(u.id, u);
            byCode.put(code, u);
        }
        if (u.token != null) byToken.remove(u.token); // a new sign-in ends the old session
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return userModel(u);
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    /** The user a list is about: 0/1 the caller, 2 the user "id", 3 (or else) everyone (null). */
    User owner(Req r) {
        switch (r.num("queryType", 3)) {
            case 0:
            case 1: return r.me();
            case 2: return user(r.num("id", 0));
            default: return null;
        }
    }

    static int role(User u) {
        return u.memberUntil > now() ? 3 : 2;
    }

    static Map<String, Object> brief(User u) {
        return m("userId", u.id, "headImgUrl", u.headImgUrl, "nickName", u.nickName);
    }

    Map<String, Object> userModel(User u) {
        return m("id", u.id, "token", u.token, "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                "roleId", role(u), "position", u.position, "memberUntil", u.memberUntil);
    }

    Map<String, Object> info(User me, User u) {
        return m("userId", u.id, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "sex", u.sex,
                "roleId", role(u), "friendShipStatus", status(me, u));
    }

    Map<String, Object> publishData(User u) {
        if (u == null) return null;
        int redPackets = 0;
        for (Packet p : packets) if (p.paid && p.owner == u) redPackets++;
        return m("id", u.id, "userId", u.id, "headLineCount", posts.count("headLine", u),
                "tenementCount", posts.count("tenement", u), "secondHandCount", posts.count("secondHand", u),
                "solutionCount", posts.count("solution", u), "redpacketCount", redPackets);
    }

    void trade(User u, int type, int amount) {
        u.trades.add(0, m("createTime", now(), "totalAmount", amount, "tradeType", type));
    }

    /** Tells "to" that "from" commented (thumbs 0) on or liked (thumbs 1) its text. */
    void notice(User to, User from, String followerContent, String leaderContent, int thumbs) {
        if (to != from)
            to.notices.add(0, m("follower", brief(from), "followerContent", followerContent,
                    "leaderContent", leaderContent, "thumbsDirection", thumbs, "createTime", now()));
    }

    String invitePage(String code) {
        JsonObject invite = data.getAsJsonObject("invite");
        return "<html><body><h1>" + str(invite, "title") + "</h1><p>" + str(invite, "description")
                + "</p><p>邀请码: " + code.replaceAll("[^A-Za-z0-9]", "") + "</p></body></html>";
    }

    // ---- friends: status seen from "me": 0 none, 1 the other asked me, 2 I asked, 3 friends ----

    Friendship between(User a, User b) {
        for (Friendship f : friendships)
            if (f.from == a && f.to == b || f.from == b && f.to == a) return f;
        return null;
    }

    int status(User me, User other) {
        Friendship f = me == other ? null : between(me, other);
        return f == null ? 0 : f.accepted ? 3 : f.from == me ? 2 : 1;
    }

    private Object askFor(Req r) {
        User other = user(r.bare().getAsInt());
        if (other == r.user) throw fail("不能添加自己为好友");
        Friendship f = between(r.user, other);
        if (f == null) friendships.add(new Friendship(r.user, other));
        else if (f.accepted) throw fail("你们已经是好友了");
        else if (f.from == r.user) throw fail("已发送好友请求，请等待对方验证");
        else f.accepted = true; // both asked: friends
        return m("friendId", other.id, "friendShipStatus", status(r.user, other));
    }

    // ---- money: orders, WeChat pay, red packets ----

    private JsonObject menu(int id) {
        for (JsonElement e : data.getAsJsonArray("memberMenus"))
            if (e.getAsJsonObject().get("menuId").getAsInt() == id) return e.getAsJsonObject();
        throw fail("没有这个会员套餐");
    }

    private Order order(User u, int billType, int amount, Object target) {
        Order o = new Order();
        o.serial = "NB" + now() + (++seq);
        o.user = u;
        o.billType = billType;
        o.amount = amount;
        o.target = target;
        orders.put(o.serial, o);
        return o;
    }

    /** What the app's WxPayService builds a WeChat PayReq from (field names as in PayReq). */
    private Object unifiedOrder(Req r) {
        Order o = orders.get(r.str("orderCode"));
        if (o == null || o.user != r.user) throw fail("订单不存在");
        if (o.billType != r.num("billType", o.billType)) throw fail("订单类型不符");
        if (o.paid) throw fail("订单已支付");
        JsonObject wx = data.getAsJsonObject("wxPay");
        // The prepay id is made here from the clock and a counter. In WeChat Pay, a prepay id is
        // issued by WeChat's own unified-order service, which this stub never calls.
        o.prepayId = "wx" + now() + (++seq);
        Map<String, Object> pay = m("appId", str(wx, "appId"), "partnerId", str(wx, "partnerId"),
                "prepayId", o.prepayId, "packageValue", "Sign=WXPay",
                "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", String.valueOf(now() / 1000));
        pay.put("sign", md5("appid=" + pay.get("appId") + "&noncestr=" + pay.get("nonceStr") + "&package=Sign=WXPay"
                + "&partnerid=" + pay.get("partnerId") + "&prepayid=" + o.prepayId + "&timestamp=" + pay.get("timeStamp")
                + "&key=" + str(wx, "key")));
        pay.put("orderCode", o.serial);
        pay.put("totalAmount", o.amount);
        return pay;
    }

    /**
     * The payment notice (only tests send it): param is the order's serial number or prepayId, bare
     * or as {"orderCode": …}; with no param, the caller's latest unpaid order.
     */
    private Object receiveNotify(Req r) {
        // The notice is taken as sent, with no signature to check, and the route needs no user. In
        // WeChat Pay, payment result notices come from WeChat's servers as signed XML that is
        // verified before an order counts as paid.
        String key = r.param != null && r.param.isJsonPrimitive() ? r.param.getAsString() : r.str("orderCode");
        Order order = key == null ? null : orders.get(key);
        for (Order o : orders.values())
            if (key != null ? key.equals(o.prepayId) : r.user != null && o.user == r.user && !o.paid) order = o;
        if (order == null) throw fail("订单不存在");
        if (!order.paid) paid(order);
        return m("orderCode", order.serial, "billType", order.billType, "totalAmount", order.amount, "paid", true);
    }

    private void paid(Order o) {
        o.paid = true;
        User u = o.user;
        if (o.target instanceof Packet) {
            Packet p = (Packet) o.target;
            p.paid = true;
            p.time = now();
            trade(u, 1, o.amount);
            push(2, m("points", Collections.singletonList(point(p))), p.position);
        } else {
            u.memberUntil = Math.max(now(), u.memberUntil) + ((JsonObject) o.target).get("days").getAsInt() * DAY;
            trade(u, 5, o.amount);
        }
    }

    private Object distribute(Req r) {
        int total = r.num("totalAmount", 0), count = r.num("totalCount", 0);
        if (count < 1 || total < count) throw fail("红包金额或个数有误"); // at least 1 fen each
        String position = r.str("position") != null ? r.str("position") : r.user.position;
        if (latLng(position) == null) throw fail("未获取到位置");
        Packet p = new Packet();
        p.id = String.valueOf(++seq);
        p.owner = r.user;
        p.total = total;
        p.count = count;
        p.remark = r.str("remark");
        p.imgUrl = r.str("imgUrl");
        p.position = position;
        p.time = now();
        p.fee = role(r.user) == 3 ? 0 : total * data.get("redPacketFeePercent").getAsInt() / 100;
        packets.add(p);
        return m("id", p.id, "serialNum", order(r.user, 1, total + p.fee, p).serial, "totalAmount", total + p.fee);
    }

    Packet packet(String id) {
        for (Packet p : packets) if (p.id.equals(id)) return p;
        throw fail("红包不存在");
    }

    /** Takes a share (random, at least 1 fen, at most twice the mean left); again = same answer. */
    private Object receive(Req r) {
        Packet p = packet(r.bare().getAsString());
        Grab mine = null;
        int left = p.total;
        for (Grab g : p.grabs) {
            left -= g.amount;
            if (g.user == r.user) mine = g;
        }
        if (mine == null) {
            if (!p.paid) throw fail("红包尚未支付");
            int k = p.count - p.grabs.size();
            if (k == 0) throw fail("手慢了，红包已被领完");
            int amount = k == 1 ? left : 1 + random.nextInt(2 * left / k - 1);
            mine = new Grab(r.user, amount, now());
            p.grabs.add(mine);
            r.user.balance += amount;
            trade(r.user, 2, amount);
        }
        Grab best = p.grabs.size() < p.count ? null : Collections.max(p.grabs, Comparator.comparingInt(g -> g.amount));
        Function<Grab, Object> record = g -> m("userId", g.user.id, "nickName", g.user.nickName,
                "headImgUrl", g.user.headImgUrl, "sex", g.user.sex, "messageHint", g == best ? 1 : 0,
                "record", m("totalAmount", g.amount, "createTime", g.time));
        List<Object> all = new ArrayList<>();
        for (Grab g : p.grabs) all.add(record.apply(g));
        return m("id", p.id, "user", brief(p.owner), "content", p.remark, "displayImage", p.imgUrl,
                "currentReceiver", record.apply(mine), "allReceivers", all);
    }

    Map<String, Object> point(Packet p) {
        return m("id", p.id, "msgType", 2, "position", p.position, "nickName", p.owner.nickName,
                "headImgUrl", p.owner.headImgUrl, "msgContent", p.remark);
    }

    // ---- lobby socket: frames {userId, nickName, headImgUrl, position, msgType, msgContent} ----

    /** The login report (msgType 0/absent) is answered with the points near the user (type 0); a
     *  chat message (msgType 400) goes to everyone near as type 4. Others are ignored. */
    synchronized void frame(Peer peer, String text) {
        JsonObject f;
        try {
            f = GSON.fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            return;
        }
        User u = f == null ? null : users.get(num(f, "userId", 0));
        if (u == null) return;
        String position = str(f, "position");
        if (latLng(position) != null) u.position = position;
        online.put(peer, u);
        int type = num(f, "msgType", 0);
        String content = str(f, "msgContent");
        if (type == 0 && content == null) {
            List<Object> points = new ArrayList<>();
            for (Packet p : packets) {
                boolean taken = p.grabs.size() >= p.count;
                for (Grab g : p.grabs) taken |= g.user == u;
                if (p.paid && !taken && near(u.position, p.position)) points.add(point(p));
            }
            points.addAll(posts.openQuestions(u));
            peer.push(GSON.toJson(m("msgType", 0, "data", m("points", points))));
        } else if (type == 400 && content != null && !content.trim().isEmpty()) {
            double[] p = latLng(u.position);
            Map<String, Object> msg = m("userId", u.id, "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                    "sex", u.sex, "msgContent", content, "createTime", now(),
                    "position", p == null ? new double[]{0, 0} : new double[]{p[1], p[0]});
            messages.add(0, msg);
            push(4, m("userMsg", msg), u.position);
        }
    }

    synchronized void leave(Peer peer) {
        online.remove(peer);
    }

    /** Sends a frame {msgType, data} to every socket whose user is near the position. */
    synchronized void push(int msgType, Map<String, Object> data, String position) {
        String json = GSON.toJson(m("msgType", msgType, "data", data));
        for (Map.Entry<Peer, User> e : new ArrayList<>(online.entrySet()))
            if (near(e.getValue().position, position)) e.getKey().push(json);
    }

    // ---- helpers ----

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray())
            for (JsonElement s : (JsonArray) e) if (!s.isJsonNull()) list.add(s.getAsString());
        return list;
    }

    /** One page of the list as {dataList, totalPage, totalRecords}; p holds pageNum (from 1) and pageSize. */
    static <T> Map<String, Object> page(List<T> all, JsonObject p, Function<T, Object> view) {
        int size = Math.max(1, num(p, "pageSize", 20)), from = (Math.max(1, num(p, "pageNum", 1)) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) list.add(view.apply(all.get(i)));
        return m("dataList", list, "totalPage", Math.max(1, (all.size() + size - 1) / size), "totalRecords", all.size());
    }

    static double[] latLng(String s) {
        try {
            String[] parts = s.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** Within NEARBY_KM, or either place unknown. */
    static boolean near(String a, String b) {
        double[] p = latLng(a), q = latLng(b);
        return p == null || q == null || km(p, q) <= NEARBY_KM;
    }

    private String store(Upload u) {
        String name = (++seq) + "_" + (u.name == null ? "file" : u.name.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(name, u.bytes);
        return base + "/files/" + name;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 48x48 PNG of one colour (a user's avatar). */
    static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < 48; y++) {
                    z.write(0);
                    for (int x = 0; x < 48; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(d, "IHDR", new byte[]{0, 0, 0, 48, 0, 0, 0, 48, 8, 2, 0, 0, 0});
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        d.writeInt(body.length);
        d.writeBytes(type);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }
}
