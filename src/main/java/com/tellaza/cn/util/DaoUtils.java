/*
 * Stores data in two places: greenDAO tables reached through BaseApp.getDaoSession(), and
 * SharedPreferences files. The user, dictionary and sensor-dictionary tables take bulk
 * insert-or-replace writes. They are read back by type, or by code with a fallback when no single
 * row matches. The "userInfo" file holds the login token, phone, search-history lists as Gson
 * JSON, the last Bluetooth device, and a patrol mode keyed by phone. A separate "sensor" file
 * holds one flag. writePatrolWay and readPatrolWay key on the stored phone, so write must have
 * saved it before they run.
 */
package com.tellaza.cn.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.DeviceSensor;
import com.tellaza.cn.bean.event.HistoryWord;
import com.tellaza.cn.bean.response.UserInfo;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dao.DictionariesDao;
import com.tellaza.cn.dao.SensorDictionary;
import com.tellaza.cn.dao.SensorDictionaryDao;
import com.tellaza.cn.dao.User;
import com.tellaza.cn.dao.UserDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 操作表
 *
 * @ClassName: DaoUtils
 */
public class DaoUtils {

    /**
     * =====本地字段====
     */
    private static final String LAST_BLUETOOTH = "last_bluetooth";//最后连接的蓝牙

    /**
     * The MAC has its own key next to the full device JSON under LAST_BLUETOOTH. Each has its own
     * writer, so the two values can differ.
     */
    private static final String LAST_BLUETOOTH_MAC = "last_bluetooth_mac";//最后连接的蓝牙的mac地址

    /**
     * 每次插入前先删除原来相同的数据
     *
     * @param user
     */
    public static void insertUser(User user) {
        UserDao dao = BaseApp.getDaoSession().getUserDao();
        // greenDAO deletes by the entity's key, so an existing row with the same key is removed
        // first and the insert below does not hit a duplicate-key error.
        dao.deleteInTx(user);
        dao.insert(user);
    }

    /**
     * 查询所有用户
     *
     * @return
     */
    public static List<User> queryAllUser() {
        List<User> list = BaseApp.getDaoSession().getUserDao().queryBuilder().list();
        // Reverses the order the query returned, so the row read last comes first.
        Collections.reverse(list);
        return list;
    }

    /**
     * 删除用户
     *
     * @param user
     */
    public static void deleteUser(User user) {
        BaseApp.getDaoSession().getUserDao().deleteInTx(user);
    }


    /*基础数据字典*/
    public static String DIC_CAPACITY_UOM = "capacity_uom";
    public static String DIC_PRODUCTION_UOM = "production_uom";
    public static String QUANTITY_UOM = "quantity_uom";
    public static String SPEC_UOM = "spec_uom";
    public static String UNIT_PRICE_UOM = "unit_price_uom";
    public static String DIC_WEIGHT_UOM = "weight_uom";

    public static String DIC_ALGAL_FACIES = "algal_facies";
    public static String DIC_AQUATIC_PLANTS = "growth_aquatic_status";
    public static String DIC_ABDOMINAL_CAVITIES = "growth_abdominal_status";
    public static String DIC_DEAD_ALGALS = "dead_algals";
    public static String DIC_FARMING_EQUIPMENTS = "farming_equipments";
    public static String DIC_FEEDING_STATES = "feeding_states";
    public static String DIC_WATERS = "waters";
    public static String DIC_OTHER_INVESTMENT = "other_investment";
    public static String DIC_WATER_COLORS = "water_colors";
    public static String DIC_SOILS = "soils";
    public static String DIC_LIVERS = "growth_liver_status";
    public static String DIC_INTESTINES = "growth_intestine_status";
    public static String DIC_BODY_SURFACES = "growth_surfaces_status";
    public static String DIC_GILLS = "growth_gill_status";
    public static String DIC_GROWTH_ALGAL_FACIES = "growth_algae_status";
    public static String DIC_GROWTH_WATER_COLORS = "growth_water_status";
    public static String DIC_ABNORMALS = "growth_abnormal_status";
    public static String DIC_VITALITIES = "growth_vitality_status";
    public static String DIC_MARTERIAL_UOM = "marterial_uom";


    /*删除数据*/
    public static void deleteDao() {
        DictionariesDao dictionariesDao = BaseApp.getDaoSession().getDictionariesDao();
        // Removes dictionary rows of every type, not just one group.
        dictionariesDao.deleteAll();
    }

    /**
     * 插入或替换
     *
     * @param dictionariesList
     */
    public static void dicInsertOrReplace(List<Dictionaries> dictionariesList) {
        DictionariesDao dictionariesDao = BaseApp.getDaoSession().getDictionariesDao();
        // Rows whose primary key already exists are overwritten and the others are added, all in
        // one transaction. Existing rows missing from the list stay.
        dictionariesDao.insertOrReplaceInTx(dictionariesList);
    }


    /**
     * 查询
     *
     * @return
     */
    public static List<Dictionaries> queryDicFromSqliteByType(String type) {
        DictionariesDao dictionariesDao = BaseApp.getDaoSession().getDictionariesDao();
        // Exact match on the type string; a type with no rows gives an empty list.
        return dictionariesDao.queryBuilder().where(
                DictionariesDao.Properties.Type.eq(type)
        ).list();
    }


    /**
     * 通过code 查询字典表 name
     *
     * @param code
     * @return
     */
    public static String queryNameByCode(String code) {
        // The code itself is the fallback, so an unmatched code is displayed as-is.
        String name = code;
        DictionariesDao dictionariesDao = BaseApp.getDaoSession().getDictionariesDao();
        Dictionaries dictionaries = null;
        try {
            try {
                // uniqueOrThrow throws DaoException when no row matches, and also when more than
                // one row has this code.
                dictionaries =
                        dictionariesDao.queryBuilder().where(
                                DictionariesDao.Properties.Code.eq(code)
                        ).uniqueOrThrow();
            } catch (DaoException e) {
                e.printStackTrace();
            }
        } finally {
            // Because the return sits in finally, any exception from the query is dropped and a
            // value is still returned. Example: code "abc" with no matching row returns "abc".
            return dictionaries != null ? dictionaries.getName() : name;
        }

    }

    /**
     * 本地存储某些值
     *
     * @param userInfo
     */
    public static void write(Context context, UserInfo userInfo) {
        // A null userInfo changes nothing, and values from an earlier login stay.
        if (userInfo != null) {
            // The stored value already carries the "Bearer " prefix. A null access token would be
            // stored as "Bearer null".
            String token = "Bearer " + userInfo.getAccessToken();
            SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            // Each line opens its own editor and calls apply, so the four values are committed as
            // four separate asynchronous writes.
            userInfoP.edit().putString("token", token).apply();
            userInfoP.edit().putString("phone", userInfo.getUser_phone()).apply();
            userInfoP.edit().putString("password", userInfo.getUser_password()).apply();
            userInfoP.edit().putBoolean("hasOnlineDevice", userInfo.getHasOnlineDevice()).apply();
        }
    }

    /**
     * 存储历史检索记录
     *
     * @param word
     */
    public static void writeHistory(Context context, String word, String key) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Each caller key, such as NEWS_HISTORY_LIST, holds its own HistoryWord serialized as
        // JSON, so each search screen keeps a separate list.
        String historyWordStr = userInfoP.getString(key, "");
        HistoryWord historyWord;
        if (!TextUtils.isEmpty(historyWordStr)) {
            historyWord = new Gson().fromJson(historyWordStr, HistoryWord.class);

            ArrayList<String> words = historyWord.getWord();
            // Removing an existing copy before inserting at index 0 moves a repeated search to the
            // front instead of duplicating it.
            if (words.contains(word)) {
                words.remove(word);
            }
            words.add(0, word);
            // Keeps at most ten words. With ten stored words, adding "x" makes eleven, and the
            // oldest word, at index 10, is dropped.
            if (words.size() > 10) {
                words.remove(words.get(10));
            }
        } else {
            // An empty stored value starts a new list that holds only this word.
            historyWord = new HistoryWord(new ArrayList<>());
            historyWord.getWord().add(word);
        }

        userInfoP.edit().putString(key, new Gson().toJson(historyWord)).apply();
    }

    /**
     * 读取历史检索记录
     *
     * @return history records
     */
    public static ArrayList<String> readHistory(Context context, String key) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String historyWordStr = userInfoP.getString(key, "");

        // A missing entry, or one cleared by clearHistory, gives a new empty list rather than
        // null.
        return !TextUtils.isEmpty(historyWordStr) ? new Gson().fromJson(historyWordStr, HistoryWord.class).getWord() : new ArrayList<>();
    }

    /**
     * 清除历史检索记录
     */
    public static void clearHistory(Context context, String key) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Writes "" instead of removing the key; readHistory and writeHistory both treat "" as
        // having no history.
        userInfoP.edit().putString(key, "").apply();
    }

    public static void writeName(Context context, String name) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userInfoP.edit().putString("userName", name).apply();
    }

    public static String readName(Context context) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return userInfoP.getString("userName", "");
    }


    public static String readPhone(Context context) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return userInfoP.getString("phone", "");
    }

    public static void writeSensor(Context context, boolean onl) {
        // The flag lives in its own "sensor" file, so removeUserInfo does not reset it.
        SharedPreferences userInfoP = context.getSharedPreferences("sensor", Context.MODE_PRIVATE);
        userInfoP.edit().putBoolean("sensor", onl).apply();
    }

    public static boolean readSensor(Context context) {
        SharedPreferences userInfoP = context.getSharedPreferences("sensor", Context.MODE_PRIVATE);
        return userInfoP.getBoolean("sensor", false);
    }

    public static boolean readHasOnlineDevice(Context context) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Stays false until write has stored a login result.
        return userInfoP.getBoolean("hasOnlineDevice", false);
    }

    /**
     * 存储最后一次连接的蓝牙
     */
    public static void writeLastBlueTooth(Context context, BleDevice bleDevice) {
        SharedPreferences LastBlueTooth = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (bleDevice == null) {
            // A null device is stored as "", which readLastBlueTooth turns back into null.
            LastBlueTooth.edit().putString(LAST_BLUETOOTH, "").apply();
        } else {
            // The whole device is serialized with Gson so readLastBlueTooth can rebuild it with
            // fromJson.
            LastBlueTooth.edit().putString(LAST_BLUETOOTH, new Gson().toJson(bleDevice)).apply();
        }
    }

    /**
     * 存储最后一次连接的蓝牙mac
     */
    public static void writeLastBlueToothMac(Context context, BleDevice bleDevice) {
        // The device held in memory by BaseApp is updated first, and this happens for null as
        // well.
        BaseApp.getBaseApp().setBleDevice(bleDevice);
        SharedPreferences LastBlueTooth = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (bleDevice == null) {
            LastBlueTooth.edit().putString(LAST_BLUETOOTH_MAC, "").apply();
        } else {
            LastBlueTooth.edit().putString(LAST_BLUETOOTH_MAC, bleDevice.getMac()).apply();
        }
    }

    /**
     * 获取最后一次连接的蓝牙mac
     */
    public static String readLastBlueToothMac(Context context) {
        String userMac;
        // A null context and an empty stored value both give null, so callers need to check only
        // for null.
        if (context == null) {
            return null;
        } else {
            SharedPreferences LastBlueTooth = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            userMac = LastBlueTooth.getString(LAST_BLUETOOTH_MAC, "");
        }
        if (TextUtils.isEmpty(userMac)) {
            return null;
        } else {
            return userMac;
        }
    }

    /**
     * 获取最后一次连接的蓝牙
     */
    public static BleDevice readLastBlueTooth(Context context) {
        if (context == null) {
            return null;
        } else {
            SharedPreferences LastBlueTooth = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            String json = LastBlueTooth.getString(LAST_BLUETOOTH, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                return new Gson().fromJson(json, BleDevice.class);
            }
        }

    }

    public static void writePatrolWay(Context context, int way) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String phone = userInfoP.getString("phone", "");
        // The stored phone number is used as the key, so each account logged in on this device
        // keeps its own mode. Before any phone is saved, the key is "".
        userInfoP.edit().putInt(phone, way).apply();
    }

    public static int readPatrolWay(Context context) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String phone = userInfoP.getString("phone", "");
        // -1 means no mode has been saved for the current phone.
        return userInfoP.getInt(phone, -1);
    }

    /**
     * Reads any string entry of the "userInfo" file and returns "" when it is absent;
     * hasAuthorization, getPhone and getPassword all go through it.
     */
    public static String accessToken(Context context, String key) {
        SharedPreferences userInfoP = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return userInfoP.getString(key, "");
    }

    public static boolean hasAuthorization() {
        // Only tests that a non-empty token string is stored.
        return !TextUtils.isEmpty(accessToken(BaseApp.getBaseAppContext(), "token"));
    }

    public static String getPhone() {
        return accessToken(BaseApp.getBaseAppContext(), "phone");
    }

    public static String getPassword() {
        return accessToken(BaseApp.getBaseAppContext(), "password");
    }

    public static void removeUserInfoByKey(String key) {
        SharedPreferences userInfoP = BaseApp.getBaseAppContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userInfoP.edit().remove(key).apply();
    }

    public static void removeUserInfo() {
        // clear() empties the whole "userInfo" file: token, phone, password, history lists, last
        // Bluetooth device and patrol modes.
        BaseApp.getBaseAppContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /*传感器*/
    public static final String WATER_INDICATOR = "water_indicator";//水质参数
    public static final String OTHER_PRODUCTION = "other_production";

    public static final String SALINITY_SENSOR = "SALINITY_SENSOR";              //盐度sensor

    public static final String CONDUCTIVITY_SENSOR = "CONDUCTIVITY_SENSOR";      //电导率sensor

    public static final String CHLOROPHYLL_SENSOR = "CHLOROPHYLL_SENSOR";                //叶绿素sensor

    public static final String PH_SENSOR = "PH_SENSOR";                //ph值sensor

    public static final String ORP_SENSOR = "ORP_SENSOR";                //ORP_SENSOR

    public static final String COD_SENSOR = "COD_SENSOR";                //高锰酸盐sensor

    public static final String NH3N_SENSOR = "NH3N_SENSOR";              //氨氮sensor

    public static final String OXY_SENSOR = "OXY_SENSOR";               //溶氧sensor

    public static final String NEWS_HISTORY_LIST = "news_history_list";    //新闻搜索历史记录

    public static final String WIKI_HISTORY_LIST = "wiki_history_list";    //wiki搜索历史记录

    public static final String PONDNAME_HISTORY_LIST = "pondname_history_list";    //池塘名称搜索历史记录

    /**
     * 存储sensor
     *
     * @param type
     * @param deviceSensorList
     */
    public static void saveSensorToDB(String type, List<DeviceSensor> deviceSensorList) {
        List<SensorDictionary> dictionariesList = Lists.newArrayList();
        // A null list writes nothing. Every sensor in the list is saved under the same type.
        if (deviceSensorList != null) {
            for (DeviceSensor deviceSensor : deviceSensorList) {
                SensorDictionary dic = new SensorDictionary();
                dic.setName(deviceSensor.getName());
                dic.setPn(deviceSensor.getPn());
                dic.setType(type);
                // contains relies on SensorDictionary.equals, so duplicates in the input are
                // skipped only if that class compares by field values.
                if (!dictionariesList.contains(dic)) {
                    dictionariesList.add(dic);
                }
            }
            SensorDictionaryDao dictionariesDao = BaseApp.getDaoSession().getSensorDictionaryDao();
            // Insert-or-replace by primary key in one transaction, with no delete beforehand, so
            // stored rows that are not in this list stay in the table.
            dictionariesDao.insertOrReplaceInTx(dictionariesList);
        }
    }


    /**
     * 通过code 查询传感器 name
     *
     * @param pn
     * @return
     */
    public static String querySensorNameByCode(String pn) {
        // Unlike queryNameByCode, the fallback is "" rather than the input, so an unknown pn gives
        // an empty name.
        String name = "";
        SensorDictionaryDao sensorDictionaryDao = BaseApp.getDaoSession().getSensorDictionaryDao();
        SensorDictionary sensorDictionary = null;
        try {
            try {
                sensorDictionary =
                        sensorDictionaryDao.queryBuilder().where(
                                SensorDictionaryDao.Properties.Pn.eq(pn)
                        ).uniqueOrThrow();
            } catch (DaoException e) {
                e.printStackTrace();
            }
        } finally {
            // Same finally pattern: no matching row, several matching rows, or any query exception
            // all give "".
            return sensorDictionary != null ? sensorDictionary.getName() : name;
        }

    }

    /**
     * 查询
     *
     * @param type
     */
    public static List<SensorDictionary> querySensorDicByType(String type) {
        SensorDictionaryDao sensorDictionaryDao = BaseApp.getDaoSession().getSensorDictionaryDao();
        // Matches the type string that saveSensorToDB stored on each row.
        return sensorDictionaryDao.queryBuilder().where(
                SensorDictionaryDao.Properties.Type.eq(type)
        ).list();
    }


}
