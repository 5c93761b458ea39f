/*
 * Part of the backend replacement (see BackendServer): the staff's maintenance of cabinets — the
 * cabinet list, cabinet settings, rooms and their doors, cabinet commands, binding a battery to a
 * user, battery details and alarms. Only staff (a non-empty resourcesList) may call these.
 */
package backend;

import static backend.BikeApi.byId;
import static backend.BikeApi.cabinet;
import static backend.BikeApi.find;
import static backend.BikeApi.str;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MaintainApi {

    static void register(BackendServer s) {
        s.route("GET", "ccbiz/maintainer/cabinet/page", c -> {
            String operatorId = str(staff(c), "operatorId");
            String no = c.query("cabinetNo");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if ((operatorId == null || operatorId.equals(str(cab, "operatorId"))) && (no == null
                        || cab.get("cabinetNo").getAsString().contains(no) || cab.get("snId").getAsString().contains(no))) {
                    out.add(BikeApi.withDistance(BikeApi.cabinetView(s, cab), c));
                }
            }
            out.sort(Comparator.comparingInt(o -> o.get("distance").getAsInt()));
            return BikeApi.page(c, out);
        });
        s.route("POST", "ccbiz/maintainer/updateCabinet", c -> {
            staff(c);
            JsonObject req = c.body();
            JsonObject cab = byId(s, "cabinets", str(req, "id"));
            String no = str(req, "cabinetNo");
            if (no != null && !no.equals(str(cab, "cabinetNo"))) {
                if (no.isEmpty() || find(s, "cabinets", "cabinetNo", no) != null) {
                    throw new ApiError(1, no.isEmpty() ? "请输入机柜编号" : "该机柜编号已存在");
                }
                cab.addProperty("cabinetNo", no);
            }
            for (String field : new String[]{"threshold", "cabinetStatus", "imgUrl", "address", "latitude", "longitude"}) {
                if (str(req, field) != null) {
                    cab.add(field, req.get(field));
                }
            }
            return null;
        });
        s.route("GET", "ccbiz/maintainer/cabin/list", c -> {
            staff(c);
            JsonObject cab = byId(s, "cabinets", c.query("cabinetId"));
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : cab.getAsJsonArray("rooms")) {
                rooms.add(roomView(s, cab, e.getAsJsonObject()));
            }
            return rooms;
        });
        s.route("POST", "ccbiz/command/openDoor", c -> {
            JsonObject req = c.body();
            JsonObject room = BikeApi.room(command(s, c, req), req.get("doorId").getAsInt());
            room.addProperty("doorStatus", 1);
            // Kept as the room's last opening reason.
            room.add("openReason", req.get("description"));
            return null;
        });
        s.route("POST", "ccbiz/command/openAllDoors", c -> {
            for (JsonElement e : command(s, c, c.body()).getAsJsonArray("rooms")) {
                e.getAsJsonObject().addProperty("doorStatus", 1);
            }
            return null;
        });
        s.route("POST", "ccbiz/command/updateVolume", c -> setting(s, c, "volume", "volume"));
        s.route("POST", "ccbiz/command/updateCabinetPower", c -> setting(s, c, "power", "power"));
        s.route("POST", "ccbiz/command/updateAllCabinPower", c -> setting(s, c, "power", "chargerPower"));
        s.route("POST", "ccbiz/command/restart", c -> {
            command(s, c, c.body());
            return null;
        });
        s.route("POST", "ccbiz/command/disableDoor", c -> fault(s, c, true));
        s.route("POST", "ccbiz/command/enableDoor", c -> fault(s, c, false));
        s.route("GET", "ccbiz/ccBattery/detail", c -> {
            staff(c);
            return batteryView(s, battery(s, c.query("batteryNo")));
        });
        s.route("GET", "ccbiz/ccBattery/batteryCellVoltageList", c -> {
            staff(c);
            return battery(s, c.query("batteryNo")).get("cellVoltageList");
        });
        s.route("GET", "ccbiz/ccBattery/alarmPage", c -> {
            staff(c);
            String no = c.query("deviceNo");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("alarms")) {
                if (no == null || no.equals(str(e.getAsJsonObject(), "batteryNo"))) {
                    out.add(e.getAsJsonObject());
                }
            }
            out.sort(Comparator.comparing((JsonObject o) -> o.get("alarmTime").getAsString()).reversed());
            return BikeApi.page(c, out);
        });
    }

    /** The staff user (maintenance menus) making the call; others are refused. */
    static JsonObject staff(Call c) {
        JsonObject user = c.user();
        if (user.get("resourcesList") == null || !user.get("resourcesList").isJsonArray()
                || user.getAsJsonArray("resourcesList").size() == 0) {
            throw new ApiError(1, "您没有运维权限");
        }
        return user;
    }

    /** The cabinet a command goes to; an offline one can't take it. */
    private static JsonObject command(BackendServer s, Call c, JsonObject req) {
        staff(c);
        JsonObject cab = cabinet(s, str(req, "snId"));
        if (cab.get("onlineStatus").getAsInt() != 1) {
            throw new ApiError(1, "设备离线，无法下发指令");
        }
        return cab;
    }

    private static Object setting(BackendServer s, Call c, String from, String to) {
        JsonObject req = c.body();
        command(s, c, req).add(to, req.get(from));
        return null;
    }

    private static Object fault(BackendServer s, Call c, boolean fault) {
        JsonObject req = c.body();
        JsonObject room = BikeApi.room(command(s, c, req), req.get("doorId").getAsInt());
        room.addProperty("isFault", fault);
        room.addProperty("disableStatus", fault ? 1 : 0);
        return null;
    }

    private static JsonObject battery(BackendServer s, String no) {
        JsonObject battery = find(s, "batteries", "batteryNo", no);
        if (battery == null) {
            throw new ApiError(1, "未找到该电池");
        }
        return battery;
    }

    /** A room as RoomDetailBean, its battery readings from the battery in it. */
    private static JsonObject roomView(BackendServer s, JsonObject cab, JsonObject room) {
        JsonObject view = room.deepCopy();
        JsonObject battery = find(s, "batteries", "batteryNo", str(room, "batteryNo"));
        boolean usable = BikeApi.usable(room);
        view.add("cabinTemperature", cab.get("temperature"));
        view.addProperty("usableStatus", 0);
        // 0 no battery, 1 charging, 2 full, 5 abnormal
        view.addProperty("cabinStatus", usable ? 0 : 5);
        if (battery != null) {
            JsonObject b = batteryView(s, battery);
            int soc = b.get("soc").getAsInt();
            boolean charging = usable && soc < 100 && cab.get("onlineStatus").getAsInt() == 1;
            for (String field : new String[]{"soc", "soh", "cellTemperature", "batteryVoltage", "batteryChargeCurrent"}) {
                view.add(field, b.get(field));
            }
            view.addProperty("usableStatus", usable && soc >= cab.get("threshold").getAsInt() ? 1 : 0);
            view.addProperty("cabinStatus", !usable ? 5 : charging ? 1 : 2);
            view.add("modelChargeCurrent", b.get("batteryChargeCurrent"));
            // The charger's top voltage: 4.2 V a cell.
            view.addProperty("modelChargeVoltage", charging ? 4.2 * b.getAsJsonArray("cellVoltageList").size() : 0);
        }
        return view;
    }

    /** A battery as BatteryBean: its model, where it sits, and readings worked out from its cells. */
    private static JsonObject batteryView(BackendServer s, JsonObject battery) {
        JsonObject view = battery.deepCopy();
        JsonObject model = byId(s, "batteryModels", str(battery, "batteryModelId"));
        view.add("modelName", model.get("modelName"));
        view.add("standardVoltage", model.get("standardVoltage"));
        view.add("standardCapacity", model.get("standardCapacity"));
        int mv = 0;
        for (JsonElement e : battery.getAsJsonArray("cellVoltageList")) {
            mv += e.getAsJsonObject().get("cellVoltage").getAsInt();
        }
        double voltage = mv / 1000.0;
        int soc = battery.get("soc").getAsInt();
        view.addProperty("batteryVoltage", voltage);
        view.addProperty("syla", Math.round(model.get("standardCapacity").getAsDouble() * soc) / 100.0);
        double current = 0;
        if (str(battery, "cabinetId") != null) {
            JsonObject cab = byId(s, "cabinets", str(battery, "cabinetId"));
            JsonObject room = BikeApi.room(cab, battery.get("doorId").getAsInt());
            view.add("cabinetNo", cab.get("cabinetNo"));
            view.add("cabinetName", cab.get("cabinetName"));
            view.add("cabinetSnId", cab.get("snId"));
            if (BikeApi.usable(room) && soc < 100 && cab.get("onlineStatus").getAsInt() == 1) {
                // The charger's power over the battery's voltage.
                current = Math.round(cab.get("chargerPower").getAsDouble() / voltage * 10) / 10.0;
            }
        }
        view.addProperty("batteryChargeCurrent", current);
        return view;
    }
}
