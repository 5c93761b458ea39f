/*
 * Part of the backend replacement (see BackendServer): stores, cabinets and sites near a place,
 * mopeds, battery models, fault reports, and the swap business. For a swap, take or return the
 * server also stands for the cabinet (a device): it answers the request, then pushes the cabinet's
 * step events (Config.PushType codes as ReceivePushBean JSON) to the user's alias through Getui.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers routes on the shared BackendServer and answers each by reading and changing the JSON
 * collections it holds; records are looked up with find, which compares fields as strings through
 * str. The map, list and detail routes return copies (cabinetView, siteView or deepCopy) and add a
 * haversine distance when the query sends both latitude and longitude, so the stored records are
 * left as they are, while the moped, scan, business and fault routes change the stored objects in
 * place. A swap, take or return must first pass refusal; it then moves batteries between rooms and
 * the user with place and take, and adds a record through addRecord. It queues the cabinet's step
 * events for send, which pushes them from a daemon thread that waits 300 ms before each push,
 * outside the server's lock, so they usually arrive after the answer. A swap that puts a battery
 * in but finds none to take leaves lendPending on the user, and errorLend settles that later.
 */
class BikeApi {

    static void register(BackendServer s) {
        s.route("GET", "ccbiz/ccStore/app/mapList", c -> near(s, "stores", c));
        s.route("GET", "ccbiz/ccStore/detail", c -> withDistance(byId(s, "stores", c.query("id")).deepCopy(), c));
        s.route("GET", "ccbiz/ccStore/app/page", c -> page(c, near(s, "stores", c)));
        s.route("GET", "ccbiz/ccCabinet/app/mapList", c -> near(s, "cabinets", c));
        s.route("GET", "ccbiz/ccCabinet/detail", c -> withDistance(cabinetView(s, byId(s, "cabinets", c.query("id"))), c));
        s.route("GET", "ccbiz/ccCabinet/app/page", c -> page(c, near(s, "cabinets", c)));
        s.route("GET", "biz/ccSite/list", c -> {
            String name = c.query("siteName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject site : near(s, "sites", c)) {
                if (name == null || site.get("siteName").getAsString().contains(name)
                        || site.get("address").getAsString().contains(name)) {
                    out.add(site);
                }
            }
            return out;
        });
        s.route("GET", "biz/ccSite/detail", c -> withDistance(siteView(s, byId(s, "sites", c.query("id"))), c));

        s.route("POST", "biz/ccMoped/bind", c -> {
            JsonObject user = c.user();
            JsonObject moped = find(s, "mopeds", "mopedNo", str(c.body(), "mopedNo"));
            if (moped == null) {
                throw new ApiError(1, "未找到该车辆");
            }
            if (find(s, "mopeds", "userId", str(user, "id")) != null) {
                throw new ApiError(1, "您已绑定车辆，请先解绑");
            }
            if (str(moped, "userId") != null) {
                throw new ApiError(1, "该车辆已被他人绑定");
            }
            moped.add("userId", user.get("id"));
            return null;
        });
        s.route("POST", "biz/ccMoped/unbindAccount", c -> {
            JsonObject moped = own(c.user(), byId(s, "mopeds", str(c.body(), "id")));
            moped.add("userId", JsonNull.INSTANCE);
            moped.addProperty("started", false);
            return null;
        });
        s.route("GET", "biz/ccMoped/detailForApp", c -> find(s, "mopeds", "userId", str(c.user(), "id")));
        s.route("POST", "biz/ccMoped/remoteStart", c -> set(own(c.user(), hwid(s, c)), "started", true));
        s.route("POST", "biz/ccMoped/remoteClose", c -> set(own(c.user(), hwid(s, c)), "started", false));
        s.route("POST", "biz/ccMoped/openBatteryLock", c -> set(own(c.user(), hwid(s, c)), "batteryLock", "open"));

        s.route("POST", "ccbiz/business/scan", c -> scan(s, c.user(), cabinet(s, str(c.body(), "cabinetNo"))));
        s.route("POST", "ccbiz/business/changeBattery", c -> business(s, c, 1));
        s.route("POST", "ccbiz/business/lendBattery", c -> business(s, c, 2));
        s.route("POST", "ccbiz/business/returnBattery", c -> business(s, c, 3));
        // An abnormal take: a swap whose battery went in but whose take door failed left the user
        // without one. Scanning a cabinet hands over its fullest battery of that model.
        s.route("POST", "ccbiz/business/errorLend", c -> {
            JsonObject user = c.user();
            JsonObject cab = cabinet(s, str(c.body(), "cabinetNo"));
            if (str(user, "lendPending") == null || str(user, "batteryNo") != null) {
                throw new ApiError(1, "您没有未完成的取电");
            }
            Object[] refusal = refusal(s, user, cab, false);
            if (refusal != null) {
                throw new ApiError(1, (String) refusal[1]);
            }
            JsonObject battery = fullest(s, cab, user.get("lendPending").getAsLong(), 0, null);
            if (battery == null) {
                throw new ApiError(1, "该机柜暂无可取的电池，请前往其他机柜");
            }
            JsonObject record = new JsonObject();
            take(s, user, cab, battery, record);
            addRecord(s, user, cab, record, 2);
            return true;
        });

        s.route("GET", "ccbiz/ccBatteryModel/listByOperatorId", c -> {
            String operatorId = str(c.user(), "operatorId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("batteryModels")) {
                if (operatorId == null || operatorId.equals(str(e.getAsJsonObject(), "operatorId"))) {
                    out.add(e.getAsJsonObject());
                }
            }
            return out;
        });
        // Null for an unknown number: the fault form asks on every keystroke.
        s.route("GET", "ccbiz/ccCabinet/getInfoByCabinetNo", c -> {
            JsonObject cab = c.query("cabinetNo") == null ? null : findCabinet(s, c.query("cabinetNo"));
            return cab == null ? null : cabinetView(s, cab);
        });
        s.route("POST", "ccbiz/faultProblem/feedback", c -> {
            JsonObject user = c.user();
            JsonObject req = c.body();
            JsonObject cab = cabinet(s, str(req, "cabinetNo"));
            JsonObject fault = req.deepCopy();
            fault.addProperty("id", s.nextId("faults"));
            fault.add("userId", user.get("id"));
            fault.add("cabinetId", cab.get("id"));
            fault.add("cabinetNo", cab.get("cabinetNo"));
            fault.addProperty("createTime", MarketApi.now());
            s.list("faults").add(fault);
            return null;
        });
    }

    // ---- the swap business ----

    /** The cabinet's answer to a scan: what the user may do there, or why not. */
    private static JsonObject scan(BackendServer s, JsonObject user, JsonObject cab) {
        // Scanning a cabinet binds its operator to a user who has none.
        if (str(user, "operatorId") == null) {
            user.add("operatorId", cab.get("operatorId"));
        }
        JsonObject view = cabinetView(s, cab);
        JsonObject answer = new JsonObject();
        answer.add("cabinetSnId", cab.get("snId"));
        answer.add("cabinetName", cab.get("cabinetName"));
        answer.add("cabinetNo", cab.get("cabinetNo"));
        answer.add("emptyCabinNum", view.get("emptyCabinNum"));
        answer.add("changeableInfo", view.get("changeableInfo"));
        boolean holds = str(user, "batteryNo") != null;
        JsonObject best = fullest(s, cab, model(s, user), 0, str(user, "batteryNo"));
        Object[] refusal = refusal(s, user, cab, true);
        if (refusal == null && holds && emptyRoom(cab) == null) {
            refusal = new Object[]{-3, "该机柜暂无空仓，请前往其他机柜"};
        } else if (refusal == null && best == null) {
            refusal = new Object[]{-3, "该机柜暂无可换电池，请前往其他机柜"};
        }
        // Emergency mode: no battery of the user's model at or above the cabinet's threshold.
        boolean low = best != null && best.get("soc").getAsInt() < cab.get("threshold").getAsInt();
        answer.addProperty("buttonType", (holds ? 2 : 1) + (low ? 2 : 0));
        answer.addProperty("maxSoc", best == null ? 0 : best.get("soc").getAsInt());
        answer.addProperty("code", refusal == null ? 0 : (Integer) refusal[0]);
        answer.addProperty("msg", refusal == null ? "" : (String) refusal[1]);
        return answer;
    }

    /** {code, msg} when the user may not use the cabinet, else null. */
    private static Object[] refusal(BackendServer s, JsonObject user, JsonObject cab, boolean needPackage) {
        if (user.get("authenticationStatus").getAsInt() == 0) {
            return new Object[]{-233, "请先完成实名认证"};
        }
        if (user.get("foregiftStatus").getAsInt() == 0) {
            return new Object[]{-233, "请先缴纳电池押金"};
        }
        if (!cab.get("operatorId").getAsString().equals(str(user, "operatorId"))) {
            return new Object[]{-233, "该机柜不属于您的运营商"};
        }
        if (cab.get("onlineStatus").getAsInt() != 1 || cab.get("cabinetStatus").getAsInt() != 1) {
            return new Object[]{-2, cab.get("onlineStatus").getAsInt() != 1 ? "该机柜已离线，请前往其他机柜" : "该机柜暂停营业，请前往其他机柜"};
        }
        if (needPackage && validPackage(s, user) == null) {
            return new Object[]{-1, "当前无有效套餐，请先购买"};
        }
        return null;
    }

    /** op 1 swap, 2 take, 3 return: answers at once, then the cabinet reports its steps. */
    private static Object business(BackendServer s, Call c, int op) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        JsonObject cab = cabinet(s, str(req, op == 3 ? "cabinetNo" : "cabinetSnId"));
        Object[] refusal = refusal(s, user, cab, op != 3);
        if (refusal != null) {
            throw new ApiError(1, (String) refusal[1]);
        }
        String held = str(user, "batteryNo");
        if (op == 2 && held != null) {
            throw new ApiError(1, "您已持有电池，请选择换电");
        }
        String title = op == 1 ? "换电中" : op == 2 ? "取电中" : "还电中";
        long model = model(s, user);
        List<JsonObject> pushes = new ArrayList<>();
        JsonObject record = new JsonObject();
        if (op != 2) {
            JsonObject room = emptyRoom(cab);
            JsonObject battery = held == null ? null : find(s, "batteries", "batteryNo", held);
            String failure = room == null ? "24" : held == null ? "21" : battery == null ? "23"
                    : !operatorOf(s, battery).equals(cab.get("operatorId").getAsString()) ? "22" : null;
            if (room != null) {
                pushes.add(push(room.get("doorId").getAsInt(), "600", room.get("doorId").getAsInt() + "号仓门已开启，请放入电池", title));
            }
            if (failure != null) {
                pushes.add(push(room == null ? null : room.get("doorId").getAsInt(), failure, FAILURES[Integer.parseInt(failure) - 21], title));
                send(user, pushes);
                return null;
            }
            place(cab, room, battery);
            user.add("batteryNo", JsonNull.INSTANCE);
            record.addProperty("returnBatteryNo", held);
            record.add("returnDoorId", room.get("doorId"));
            pushes.add(push(room.get("doorId").getAsInt(), "602", "电池已放入", title));
        }
        if (op != 3) {
            int min = isOne(req, "isLowPowerChange") ? 0 : cab.get("threshold").getAsInt();
            JsonObject battery = fullest(s, cab, model, min, held);
            if (battery == null) {
                pushes.add(push(null, "24", FAILURES[3], title));
                if (op == 1) {
                    // The battery went in but none came out: an abnormal take to finish later.
                    user.addProperty("lendPending", model);
                }
            } else {
                int door = battery.get("doorId").getAsInt();
                pushes.add(push(door, "601", door + "号仓门已开启，请取走电池", title));
                take(s, user, cab, battery, record);
                pushes.add(push(door, "26", "电池已取出，仓门已关闭", title));
            }
        }
        addRecord(s, user, cab, record, 0);
        send(user, pushes);
        return null;
    }

    private static final String[] FAILURES = {"未放入电池", "放入的电池不匹配", "无法识别电池", "仓门开启失败"};

    /** The user takes a battery out of its room: they hold it, and one package use is spent. */
    private static void take(BackendServer s, JsonObject user, JsonObject cab, JsonObject battery, JsonObject record) {
        int door = battery.get("doorId").getAsInt();
        room(cab, door).add("batteryNo", JsonNull.INSTANCE);
        battery.add("userId", user.get("id"));
        battery.add("cabinetId", JsonNull.INSTANCE);
        battery.add("doorId", JsonNull.INSTANCE);
        battery.addProperty("lendTimes", battery.get("lendTimes").getAsInt() + 1);
        user.add("batteryNo", battery.get("batteryNo"));
        user.remove("lendPending");
        record.add("lendBatteryNo", battery.get("batteryNo"));
        record.addProperty("lendDoorId", door);
        JsonObject pack = validPackage(s, user);
        if (pack != null && pack.get("packageType").getAsInt() == 1) {
            pack.addProperty("userNum", pack.get("userNum").getAsInt() - 1);
        }
    }

    /** A battery goes into a room. */
    private static void place(JsonObject cab, JsonObject room, JsonObject battery) {
        room.add("batteryNo", battery.get("batteryNo"));
        room.addProperty("doorStatus", 0);
        battery.add("userId", JsonNull.INSTANCE);
        battery.add("cabinetId", cab.get("id"));
        battery.add("doorId", room.get("doorId"));
        battery.add("latitude", cab.get("latitude"));
        battery.add("longitude", cab.get("longitude"));
    }

    /** Adds a swap record (1 swap, 2 take, 3 return) for what moved; type 0 works it out. */
    private static void addRecord(BackendServer s, JsonObject user, JsonObject cab, JsonObject record, int type) {
        boolean lent = record.has("lendBatteryNo");
        boolean returned = record.has("returnBatteryNo");
        if (!lent && !returned) {
            return;
        }
        record.addProperty("id", s.nextId("records"));
        record.add("userId", user.get("id"));
        record.addProperty("recordType", type != 0 ? type : lent && returned ? 1 : lent ? 2 : 3);
        record.addProperty("finishTime", MarketApi.now());
        record.add("cabinetName", cab.get("cabinetName"));
        record.add("cabinetNo", cab.get("cabinetNo"));
        s.list("records").add(record);
    }

    private static JsonObject push(Integer doorId, String pushType, String text, String title) {
        JsonObject push = new JsonObject();
        push.addProperty("doorId", doorId);
        push.addProperty("pushType", pushType);
        push.addProperty("text", text);
        push.addProperty("title", title);
        return push;
    }

    /** The cabinet's events reach the user's phone after the answer, one step at a time. */
    private static void send(JsonObject user, List<JsonObject> pushes) {
        String alias = user.get("mobile").getAsString();
        Thread thread = new Thread(() -> {
            try {
                for (JsonObject push : pushes) {
                    Thread.sleep(300);
                    PushManager.pushToAlias(alias, BackendServer.GSON.toJson(push));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** The user's valid package (BACKEND.md's rule), or null. */
    private static JsonObject validPackage(BackendServer s, JsonObject user) {
        for (JsonElement e : s.list("userPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsString().equals(str(user, "id")) && p.get("userRecordStatus").getAsInt() == 1
                    && !isOne(p, "isFreeze") && (p.get("packageType").getAsInt() == 1
                    ? p.get("userNum").getAsInt() > 0 : MarketApi.parse(str(p, "userExpireTime")).isAfter(LocalDateTime.now()))) {
                return p;
            }
        }
        return null;
    }

    /** The model of the battery the user holds, else of their package; 0 for any. */
    private static long model(BackendServer s, JsonObject user) {
        JsonObject battery = find(s, "batteries", "batteryNo", str(user, "batteryNo"));
        JsonObject pack = validPackage(s, user);
        String id = battery != null ? str(battery, "batteryModelId") : pack != null ? str(pack, "batteryModelId") : null;
        return id == null ? 0 : Long.parseLong(id);
    }

    /** The fullest battery of a model (0 any) in a usable room, with soc at least min. */
    private static JsonObject fullest(BackendServer s, JsonObject cab, long model, int min, String except) {
        JsonObject best = null;
        for (JsonElement e : cab.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonObject b = usable(room) ? find(s, "batteries", "batteryNo", str(room, "batteryNo")) : null;
            if (b != null && !b.get("batteryNo").getAsString().equals(except) && b.get("soc").getAsInt() >= min
                    && (model == 0 || b.get("batteryModelId").getAsLong() == model)
                    && (best == null || b.get("soc").getAsInt() > best.get("soc").getAsInt())) {
                best = b;
            }
        }
        return best;
    }

    private static JsonObject emptyRoom(JsonObject cab) {
        for (JsonElement e : cab.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (usable(room) && str(room, "batteryNo") == null) {
                return room;
            }
        }
        return null;
    }

    static JsonObject room(JsonObject cab, int doorId) {
        for (JsonElement e : cab.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("doorId").getAsInt() == doorId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "仓门不存在");
    }

    static boolean usable(JsonObject room) {
        return room.get("disableStatus").getAsInt() == 0 && !room.get("isFault").getAsBoolean();
    }

    private static String operatorOf(BackendServer s, JsonObject battery) {
        return str(byId(s, "batteryModels", str(battery, "batteryModelId")), "operatorId");
    }

    // ---- views ----

    /** A cabinet as CabinetBean: its counts and changeable batteries come from its rooms. */
    static JsonObject cabinetView(BackendServer s, JsonObject cab) {
        JsonObject view = cab.deepCopy();
        view.remove("rooms");
        int threshold = cab.get("threshold").getAsInt();
        int batteries = 0;
        int usableBatteries = 0;
        int empty = 0;
        JsonArray models = new JsonArray();
        for (JsonElement e : s.list("batteryModels")) {
            if (str(e.getAsJsonObject(), "operatorId").equals(str(cab, "operatorId"))) {
                models.add(e);
            }
        }
        int[] counts = new int[models.size()];
        for (JsonElement e : cab.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonObject b = find(s, "batteries", "batteryNo", str(room, "batteryNo"));
            batteries += b == null ? 0 : 1;
            empty += b == null && usable(room) ? 1 : 0;
            if (b != null && usable(room)) {
                usableBatteries++;
                for (int i = 0; i < counts.length; i++) {
                    if (b.get("soc").getAsInt() >= threshold && str(b, "batteryModelId").equals(str(models.get(i).getAsJsonObject(), "id"))) {
                        counts[i]++;
                    }
                }
            }
        }
        JsonArray changeable = new JsonArray();
        int replaceable = 0;
        for (int i = 0; i < counts.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("voltage", models.get(i).getAsJsonObject().get("standardVoltage").getAsInt());
            item.addProperty("capacity", models.get(i).getAsJsonObject().get("standardCapacity").getAsInt());
            item.addProperty("num", counts[i]);
            changeable.add(item);
            replaceable += counts[i];
        }
        view.addProperty("totalCabinNum", cab.getAsJsonArray("rooms").size());
        view.addProperty("batteryNum", batteries);
        view.addProperty("usableBatteryNum", usableBatteries);
        view.addProperty("emptyCabinNum", empty);
        view.addProperty("replaceableNum", replaceable);
        view.add("changeableInfo", changeable);
        return view;
    }

    private static JsonObject siteView(BackendServer s, JsonObject site) {
        JsonObject view = site.deepCopy();
        JsonArray cabinets = new JsonArray();
        int replaceable = 0;
        for (JsonElement e : s.list("cabinets")) {
            if (str(e.getAsJsonObject(), "siteId").equals(str(site, "id"))) {
                JsonObject cab = cabinetView(s, e.getAsJsonObject());
                replaceable += cab.get("replaceableNum").getAsInt();
                cabinets.add(cab);
            }
        }
        view.add("cabinetList", cabinets);
        view.addProperty("replaceableNum", replaceable);
        return view;
    }

    /** A collection's records of the operator asked for (all when none or 0), nearest first. */
    private static List<JsonObject> near(BackendServer s, String name, Call c) {
        String operatorId = c.query("operatorId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (operatorId == null || operatorId.equals("0") || operatorId.equals(str(o, "operatorId"))) {
                out.add(withDistance(name.equals("cabinets") ? cabinetView(s, o) : name.equals("sites") ? siteView(s, o) : o.deepCopy(), c));
            }
        }
        if (c.query("latitude") != null) {
            out.sort(Comparator.comparingInt(o -> o.get("distance").getAsInt()));
        }
        return out;
    }

    /** Adds the distance in metres from the latitude/longitude sent, if any. */
    static JsonObject withDistance(JsonObject o, Call c) {
        String lat = c.query("latitude");
        String lng = c.query("longitude");
        if (lat != null && lng != null) {
            o.addProperty("distance", distance(Double.parseDouble(lat), Double.parseDouble(lng),
                    o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()));
        }
        return o;
    }

    /** Haversine distance in whole metres. */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) (2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** One page as RecordsPageHelper, by the query's pageNo/pageSize. */
    static JsonObject page(Call c, List<JsonObject> all) {
        return BackendServer.page(all, Integer.parseInt(c.query("pageNo")), Integer.parseInt(c.query("pageSize")));
    }

    // ---- lookups ----

    /** The cabinet by its SN id or its number (the app sends either). */
    static JsonObject cabinet(BackendServer s, String no) {
        JsonObject cab = no == null ? null : findCabinet(s, no);
        if (cab == null) {
            throw new ApiError(1, "未找到该机柜");
        }
        return cab;
    }

    private static JsonObject findCabinet(BackendServer s, String no) {
        JsonObject cab = find(s, "cabinets", "snId", no);
        return cab != null ? cab : find(s, "cabinets", "cabinetNo", no);
    }

    static JsonObject byId(BackendServer s, String name, String id) {
        JsonObject o = find(s, name, "id", id);
        if (o == null) {
            throw new ApiError(1, "记录不存在");
        }
        return o;
    }

    static JsonObject find(BackendServer s, String name, String field, String value) {
        if (value != null) {
            for (JsonElement e : s.list(name)) {
                if (value.equals(str(e.getAsJsonObject(), field))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject hwid(BackendServer s, Call c) {
        return find(s, "mopeds", "hwid", str(c.body(), "hwid"));
    }

    private static JsonObject own(JsonObject user, JsonObject moped) {
        if (moped == null || !str(user, "id").equals(str(moped, "userId"))) {
            throw new ApiError(1, "您未绑定该车辆");
        }
        return moped;
    }

    private static Object set(JsonObject o, String field, Object value) {
        o.add(field, BackendServer.GSON.toJsonTree(value));
        return null;
    }

    /** A field as a string, null when absent or null; whole numbers lose a ".0". */
    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String v = e.getAsString();
        return v.endsWith(".0") && e.getAsJsonPrimitive().isNumber() ? v.substring(0, v.length() - 2) : v;
    }

    private static boolean isOne(JsonObject o, String field) {
        return "1".equals(str(o, field));
    }
}
