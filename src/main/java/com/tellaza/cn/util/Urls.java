/*
 * Gathers the request addresses of a REST API as compile-time String constants, covering sign-in
 * and sign-up, ponds and their seasons, devices with relays, pumps and sensors, weather, stock and
 * materials, SIM orders and profit records. Most addresses join the private base HOST to a path,
 * nearly all under /v2. Many carry brace placeholders such as {pondId} that callers must replace
 * before sending a request, because nothing here fills them in. A few non-address values sit
 * alongside them: an int delay, a token key and the digits zero to nine as Strings. There is no
 * mutable state and no required call order.
 */
package com.tellaza.cn.util;

/**
 * The class is final and declares no constructor, so Java supplies a default one; every member is
 * static, and an instance would hold nothing.
 */
public final class Urls {
    /**
     * HOST is a constant expression, so each HOST + "..." below is folded into one interned String
     * at compile time. Other classes that read these constants get the text inlined into their own
     * compiled code, so a change to HOST reaches them only after they are recompiled as well.
     */
    private static final String HOST = "https://api2.aquafarm.example";
    /**
     * This is the only int member; every other constant is a String. Its unit is not fixed
     * anywhere in this class.
     */
    public static final int MIN_DELAY_TIME = 1000;

    /**
     * The sign-in routes at this line and the next two all sit under /v2/user, the same prefix
     * used by register, reset_password, current, coordinate and unsubscribe.
     */
    public static final String URL_LOGIN = HOST + "/v2/user/login";//登录v2
    public static final String URL_OAUTH_LOGIN = HOST + "/v2/user/sso";//授权登录
    public static final String URL_TRIAL_LOGIN = HOST + "/v2/user/trialLogin";//试用登录
    // 注册v2
    public static final String URL_REGISTER = HOST + "/v2/user/register";
    /**
     * The code-request routes sit under /v2/sms, apart from the /v2/user routes they serve:
     * URL_SMSR pairs with URL_REGISTER and URL_SMSF pairs with URL_FORGOT.
     */
    public static final String URL_SMSR = HOST + "/v2/sms/register";//注册验证码获取v2
    //找回密码
    public static final String URL_FORGOT = HOST + "/v2/user/reset_password";
    public static final String URL_SMSF = HOST + "/v2/sms/forgot_password";//找回密码时验证码
    /**
     * This path differs from URL_ALL_POND only by the trailing /now segment.
     */
    public static final String URL_ALL_POND_DEVICE = HOST + "/v2/ponds/now";
    /**
     * {areaCode} is literal text in the String. A caller must replace it, for example with 310000,
     * to get .../v2/dictionaries/areas/310000.
     */
    public static final String URL_AREA = HOST + "/v2/dictionaries/areas/{areaCode}";
    /**
     * This constant and URL_SENSORS take no placeholder. Compare URL_SENSORS_PN, which appends
     * {pn} to the same sensors path.
     */
    public static final String URL_FISH_TYPE = HOST + "/v2/dictionaries/fishes";
    //APP查询信息
    public static final String URL_SENSORS = HOST + "/v2/dictionaries/sensors";

    /**
     * The constants from here to URL_APK_VERSION are fixed paths with no placeholders, so they can
     * be used exactly as written.
     */
    public static final String URL_PUSH_INFO = HOST + "/v2/push/info";
    public static final String URL_SYSTEM_MESSAGES = HOST + "/v2/systemMessages";
    public static final String URL_USER_UNSUBSCRIBE = HOST + "/v2/user/unsubscribe";
    public static final String URL_QUERY_WIKI_HOT_WORD = HOST + "/v2/marketing/wiki/keywords";
    public static final String URL_QUERY_WIKI = HOST + "/v2/marketing/wikis";
    public static final String URL_QUERY_NEWS = HOST + "/v2/marketing/news";
    /**
     * This path differs from URL_DOWNLOAD_APK, which ends in addAppVersion under the same versions
     * prefix.
     */
    public static final String URL_APK_VERSION = HOST + "/v2/app/versions/android";

    /**
     * APP获取系统参数信息
     */
    public static final String URL_DICTIONARIES = HOST + "/v2/dictionaries/general";


    /**
     * 获取全部塘口
     */
    public static final String URL_ALL_POND = HOST + "/v2/ponds";

    /**
     * 当前用户信息
     */
    public static final String URL_USER_INFO = HOST + "/v2/user/current";

    /**
     * 待巡塘
     */
    public static final String URL_TODAY_PATROL = HOST + "/v2/inspections";

    /**
     * This holds exactly the same text as URL_ALL_POND. Because both are compile-time constants,
     * equals() and even == between them are true.
     */
    public static final String URL_NEW_POND_DEVICE = HOST + "/v2/ponds";

    /**
     * This path and URL_VIDEO_POND share the /v2/video prefix with URL_VIDEO_POND_ID, whose last
     * segment is the {pondId} placeholder instead.
     */
    public static final String URL_VIDEO_USER = HOST + "/v2/video/userVideo";

    //用户当前位置
    public static final String URL_COORDINATE = HOST + "/v2/user/coordinate";

    public static final String URL_VIDEO_POND = HOST + "/v2/video/pondVideo";

    //APP启动页广告
    public static final String URL_QUERY_SPLASH_AD = "https://api2.aquafarm.example/v2/app/advertising";

    //待巡塘塘口
    public static final String URL_TODAY_PATROL_STATUS = HOST + "/v2/inspections/ponds/{pondId}/{year}/{month}";
    //塘口建议
    public static final String URL_ADVICE_SUGGESTIONS = HOST + "/v2/ponds/{pondId}/suggestions";

    //sim卡到期时间
    public static final String URL_SIM_EXPIRED = HOST + "/v2/sim/expired";

    /**
     * sim卡到期信息
     */
    public static final String URL_SIM_EXPIRED_INFO = HOST + "/v2/sim/expiredInfo";
    /**
     * 设备
     */
    public static final String URL_DEVICE = HOST + "/v2/devices";

    /**
     * APP首页通过经纬度获取天气信息
     */
    public static final String URL_WEATHER_TODAY = HOST + "/v2/weather/today";

    /**
     * APP首页通过经纬度获取天气信息
     */
    public static final String URL_WEATHER_FOUR = HOST + "/v2/weather/four";

    /*APP查询服务商*/
    public static final String URL_QUERY_SHOP = "https://api2.aquafarm.example/v2/serviceShop";
    /*APP查看服务商*/
    public static final String URL_QUERY_SHOP_DETAIL = "https://api2.aquafarm.example/v2/serviceShop/{shopId}";
    /*APP根据地域查询服务商*/
    public static final String URL_QUERY_SHOP_AREA = "https://api2.aquafarm.example/v2/serviceShop/area";

    /**
     * APP查询热点新闻关键字
     */
    public static final String URL_QUERY_NEWS_HOT_WORD = HOST + "/v2/marketing/news/keywords";
    /**
     * The value is a bare key name, "token", and not an address. It does not depend on HOST.
     */
    public static final String USER_TOKEN = "token";
    /**
     * Each of the ten constants up to NINE holds one digit as a String. They must be compared with
     * equals() against other Strings, so ONE never equals the int 1.
     */
    public static final String ZERO = "0";
    public static final String ONE = "1";
    public static final String TWO = "2";
    public static final String THREE = "3";
    public static final String FOUR = "4";
    public static final String FIVE = "5";
    public static final String SIX = "6";
    public static final String SEVEN = "7";
    public static final String EIGHT = "8";
    public static final String NINE = "9";

    /**
     * IM登录
     */
    public static final String URL_IM_LOGIN = HOST + "/im/app/login";

    /**
     * APP查询池塘摄像头
     */
    public static final String URL_VIDEO_POND_ID = HOST + "/v2/video/{pondId}";

    /**
     * APP根据池塘id查询设备
     */
    public static final String URL_POND_DETAIL = HOST + "/v2/ponds/detail";

    /**
     * 图片上传
     */
    public static final String URL_IMAGE_UPLOAD = HOST + "/v2/image/upload";
    /**
     * Despite the create wording, the path already contains {pondId}. A caller needs the pond's id
     * before using it, unlike URL_ALL_POND.
     */
    public static final String URL_CREATE_POND = HOST + "/v2/ponds/{pondId}";

    /**
     * APK版本更新
     */
    public static final String URL_DOWNLOAD_APK = HOST + "/v2/app/versions/addAppVersion";

    /**
     * This path differs from URL_QUERY_FISHSEASON in two ways: it has a {pondId} segment, and it
     * spells fishseason in lower case. URL paths are case-sensitive, so the two are not
     * interchangeable.
     */
    public static final String URL_QUERY_PROFIT_FISHSEASON = HOST + "/v2/profit/{pondId}/fishseason";
    /**
     * This path and the next share a prefix. The next one ends at {pondId}, while this one adds a
     * /list segment after it.
     */
    public static final String URL_QUERY_INDICATOR = HOST + "/v2/inspections/indicators/{pondId}/list";
    public static final String URL_POND_HISTORY_KEY = HOST + "/v2/inspections/indicators/{pondId}";

    /**
     * APP订阅短信
     */
    public static final String URL_ALERT_PHONE = HOST + "/v2/alerts/phones";


    /**
     * 编辑手机号
     */
    public static final String URL_EDIT_ALERT_PHONE = HOST + "/v2/alerts/phones/{phoneId}";
    /**
     * APP租赁数据接口
     */
    public static final String URL_COMMIT_ORDER = HOST + "/v2/sim/commitOrder";
    /**
     * Each order route fills at most one placeholder, and the id differs by step: confirm takes
     * {paymentId} and cancel takes {orderId}.
     */
    public static final String URL_CONFIRM_ORDER = HOST + "/v2/sim/confirmOrder/{paymentId}";
    public static final String URL_PRE_ORDER = HOST + "/v2/sim/preOrder";
    public static final String URL_CANCEL_ORDER = HOST + "/v2/sim/cancelOrder/{orderId}";
    public static final String URL_ORDER = HOST + "/v2/sim/order";
    public static final String URL_SIM_GOOD_SES = HOST + "/v2/sim/simGoodse";
    /**
     * URL_DEVICE takes no id. This path appends {deviceId}, and the device routes that follow
     * append further segments after it.
     */
    public static final String URL_DEVICE_DETAIL = HOST + "/v2/devices/{deviceId}";

    /**
     * 设备校准
     */
    public static final String URL_DEVICE_CALIBRATION = HOST + "/v2/devices/{deviceId}/calibrate/{probeId}/{sensorType}";
    /**
     * Two placeholders must be filled, in order. For example, deviceId 7 and probeId 2 give
     * .../v2/devices/7/sensor/2/read.
     */
    public static final String URL_READ_WATER = HOST + "/v2/devices/{deviceId}/sensor/{probeId}/read";

    /**
     * 职能塘口数据
     */
    public static final String URL_LAST_WATER = HOST + "/v2/waters/ponds/{pondId}/last";
    /**
     * This path and URL_LAST_WATER differ only in the last segment, recently versus last.
     */
    public static final String URL_RECENT_WATER = HOST + "/v2/waters/ponds/{pondId}/recently";
    /**
     * Despite the name, this path sits under /v2/ponds rather than /v2/waters, and it needs both
     * {pondId} and {deviceId}.
     */
    public static final String URL_HISTORT_WATER = HOST + "/v2/ponds/{pondId}/device/{deviceId}";
    /**
     * 塘口档案
     */
    public static final String URL_POND_PATROL_DATA = HOST + "/v2/store/ponds/{pondId}";
    /**
     * 投喂
     */
    public static final String URL_RECENTLY_FEEDINGS = HOST + "/v2/store/feeding/{pondId}/recently";
    /**
     * Here the save segment comes before {pondId}. The edit path on the next line puts {pondId}
     * first and then {feedingId}; for example, 5 and 9 give .../feeding/5/9.
     */
    public static final String URL_ADD_FEEDINGS = HOST + "/v2/store/feeding/save/{pondId}";
    public static final String URL_EDIT_FEEDINGS = HOST + "/v2/store/feeding/{pondId}/{feedingId}";
    /**
     * 用药
     */
    public static final String URL_RECENTLY_MEDICINES = HOST + "/v2/store/medicine/{pondId}/recently";
    /**
     * This repeats the feeding layout for medicine: save/{pondId} to add, and
     * {pondId}/{medicineId} to edit.
     */
    public static final String URL_ADD_MEDICINES = HOST + "/v2/store/medicine/save/{pondId}";
    public static final String URL_EDIT_MEDICINES = HOST + "/v2/store/medicine/{pondId}/{medicineId}";
    /**
     * 巡塘纪录批量编辑上传
     */
    public static final String URL_ADD_FEEDINGS_BATCH = HOST + "/v2/feedings/ponds/{pondId}/batch";
    /**
     * The batch routes sit under /v2/medicines and /v2/feedings, not under the /v2/store prefix
     * used by the single-record routes above.
     */
    public static final String URL_ADD_MEDICINES_BATCH = HOST + "/v2/medicines/ponds/{pondId}/batch";

    /**
     * 入存单list
     */
    public static final String URL_STORE_IMPORT = HOST + "/v2/store/import/list";
    public static final String URL_SAVE_IN_STOCK = HOST + "/v2/store/import/save";
    /**
     * The delete id is named {storeId} here but {deliverId} on the export delete route.
     */
    public static final String URL_STORE_IMPORT_DELETE = HOST + "/v2/store/import/delete/{storeId}";
    /**
     * 出库单list
     */
    public static final String URL_STORE_EXPORT = HOST + "/v2/store/export/list";
    /**
     * This path mirrors the import routes, with export in place of import.
     */
    public static final String URL_SAVE_OUT_STOCK = HOST + "/v2/store/export/save";
    public static final String URL_STORE_EXPORT_DELETE = HOST + "/v2/store/export/delete/{deliverId}";
    /**
     * 库存list
     */
    public static final String URL_STOCK_LIST = HOST + "/v2/stock/list/page/{category}";
    /**
     * This path differs from URL_STOCK_LIST only by the missing /page segment.
     */
    public static final String URL_STOCK_LIST_CATEGORY = HOST + "/v2/stock/list/{category}";
    public static final String URL_STOCK_CHECK = HOST + "/v2/stock/view/{materielId}";
    /**
     * 盘点
     */
    public static final String URL_STOCK_SAVE = HOST + "/v2/stock/save";
    /**
     * This path and URL_STOCK_SAVE take no placeholder.
     */
    public static final String URL_STORE_CHECK_LIST = HOST + "/v2/stock/check/list";

    /**
     * 耗材报警
     */
    public static final String URL_WARING_STOCK_LIST = HOST + "/v2/stock/list/warning/{category}";
    /**
     * The pond routes from here to URL_POND_REPORT each end in a single fixed verb after {pondId}.
     */
    public static final String URL_MATERIAL_WARNING = HOST + "/v2/materiel/warning/save";
    public static final String URL_POND_STAR = HOST + "/v2/ponds/{pondId}/star";
    /**
     * This path differs from URL_POND_STAR only by the un prefix.
     */
    public static final String URL_POND_UNSTAR = HOST + "/v2/ponds/{pondId}/unstar";
    public static final String URL_POND_REPORT = HOST + "/v2/ponds/{pondId}/report";

    /**
     * 死亡记录
     */
    public static final String URL_ADD_DEATH = HOST + "/v2/deaths/ponds/{pondId}";
    /**
     * This holds the same text as URL_ADD_DEATH, so the value alone cannot tell the two apart.
     */
    public static final String URL_QUERY_DEATHS = HOST + "/v2/deaths/ponds/{pondId}";
    /**
     * This path adds {deathId} after {pondId}.
     */
    public static final String URL_DELETE_DEATH = HOST + "/v2/deaths/ponds/{pondId}/{deathId}";

    /**
     * URL_ADD_INVESTMENT and URL_QUERY_INVESTMENTS hold identical text. URL_DELETE_INVESTMENT and
     * URL_EDIT_INVESTMENT are also identical to each other.
     */
    public static final String URL_ADD_INVESTMENT = HOST + "/v2/investments/ponds/{pondId}";
    public static final String URL_DELETE_INVESTMENT = HOST + "/v2/investments/ponds/{pondId}/{investmentId}";
    public static final String URL_EDIT_INVESTMENT = HOST + "/v2/investments/ponds/{pondId}/{investmentId}";
    public static final String URL_QUERY_INVESTMENTS = HOST + "/v2/investments/ponds/{pondId}";

    /**
     * The production routes follow the same pairing as the investment ones: add equals query, and
     * delete equals edit.
     */
    public static final String URL_ADD_PRODUCT = HOST + "/v2/productions/ponds/{pondId}";
    public static final String URL_DELETE_PRODUCT = HOST + "/v2/productions/ponds/{pondId}/{productionId}";
    public static final String URL_EDIT_PRODUCT = HOST + "/v2/productions/ponds/{pondId}/{productionId}";
    public static final String URL_QUERY_PRODUCT = HOST + "/v2/productions/ponds/{pondId}";

    /**
     * URL_QUERY_GROWTH equals URL_ADD_GROWTH, while the get, edit and delete growth routes all
     * hold one shared text ending in {growthId}.
     */
    public static final String URL_QUERY_GROWTH = HOST + "/v2/growth/ponds/{pondId}";
    public static final String URL_GET_GROWTH = HOST + "/v2/growth/ponds/{pondId}/{growthId}";
    public static final String URL_ADD_GROWTH = HOST + "/v2/growth/ponds/{pondId}";
    public static final String URL_EDIT_GROWTH = HOST + "/v2/growth/ponds/{pondId}/{growthId}";
    public static final String URL_DELETE_GROWTH = HOST + "/v2/growth/ponds/{pondId}/{growthId}";
    public static final String URL_QUERY_FISHSEASON = HOST + "/v2/profit/fishSeason";
    /**
     * This route needs both {pondId} and {seasonId} and ends in a recalculate segment.
     */
    public static final String URL_QUERY_FISHSEASON_SEASONID = HOST + "/v2/profit/{pondId}/{seasonId}/recalculate";
    public static final String URL_QUERY_PROFIT = HOST + "/v2/profit/{pondId}/{seasonId}";
    public static final String URL_QUERY_INVESTMENT = HOST + "/v2/profit/{pondId}/investment";
    public static final String URL_QUERY_PRODUCTION = HOST + "/v2/profit/{pondId}/production";
    /**
     * This path has no batch segment, unlike URL_ADD_FEEDINGS_BATCH, which shares its prefix.
     */
    public static final String URL_QUERY_FEEDINGS = HOST + "/v2/feedings/ponds/{pondId}";
    public static final String URL_QUERY_MEDICINES = HOST + "/v2/medicines/ponds/{pondId}";
    /**
     * This holds the same text as URL_ADD_PATROL_WATER.
     */
    public static final String URL_QUERY_WATERS = HOST + "/v2/waters/ponds/{pondId}";
    /**
     * The delete route adds {waterId} after {pondId}.
     */
    public static final String URL_DELETE_WATER = HOST + "/v2/waters/ponds/{pondId}/{waterId}";

    /**
     * 物料清单
     */
    public static final String URL_MATERIAL_LIST = HOST + "/v2/materiel/list/{category}";
    public static final String URL_SAVE_MATERIAL = HOST + "/v2/materiel/save";
    /**
     * This path differs from URL_MATERIAL_LIST by the nologic segment before {category}.
     */
    public static final String URL_MATERIAL_NOLOGIC_LIST = HOST + "/v2/materiel/list/nologic/{category}";
    public static final String URL_MATERIAL_DELETE = HOST + "/v2/materiel/delete/{materielId}";
    public static final String URL_RESUME_MATERIAL = HOST + "/v2/materiel/resume/{materielId}";
    /**
     * Brands are read from a company path, and URL_SAVE_BRAND below also writes under company.
     */
    public static final String URL_BRAND_LIST = HOST + "/v2/base/company/list";


    /*产品规格查询、添加品牌、分类查询  */
    public static final String URL_CATEGORY_LIST = HOST + "/v2/base/category/list";
    public static final String URL_SAVE_BRAND = HOST + "/v2/base/company/save";
    public static final String URL_SPEC_LIST = HOST + "/v2/base/spec/list";

    /**
     * 物联网
     */
    public static final String URL_END_SEASON = HOST + "/v2/ponds/{pondId}/seasons/{seasonId}/finish";//结束季节
    /**
     * The season routes all start at /v2/ponds/{pondId}/seasons. Finish and reset add a verb after
     * {seasonId}, edit stops at {seasonId}, and new has no {seasonId} at all.
     */
    public static final String URL_RESET_SEASON = HOST + "/v2/ponds/{pondId}/seasons/{seasonId}/reset";//重新开始季节
    public static final String URL_EDIT_SEASON = HOST + "/v2/ponds/{pondId}/seasons/{seasonId}";//编辑季节
    public static final String URL_NEW_SEASON = HOST + "/v2/ponds/{pondId}/seasons";//开始季节
    public static final String URL_READ_WEIGH = HOST + "/v2/weighFeeding/{deviceId}/readWeigh";//读取称重
    public static final String URL_ADD_WEIGH_JOB = HOST + "/v2/weighFeeding/{deviceId}/addWeighJob";//称重配料
    public static final String URL_RESET_WEIGH = HOST + "/v2/weighFeeding/{deviceId}/reset";//称重
    public static final String URL_WEIGH_FEEDING = HOST + "/v2/weighFeeding/{deviceId}";//秤设备详情
    public static final String URL_SENSORS_PN = HOST + "/v2/dictionaries/sensors/{pn}";//通过设备pn查询传感器信息
    public static final String URL_UPDATE_JOB = HOST + "/v2/weighFeeding/{deviceId}/updateJob/{jobId}";//修改称重配料
    public static final String URL_WEIGH_JOB = HOST + "/v2/weighFeeding/{deviceId}/weighJobs";//查询称重配料
    /**
     * Despite the constant name, the path targets the deleteJob/{jobId} segment.
     */
    public static final String URL_EDIT_TASK = HOST + "/v2/weighFeeding/{deviceId}/deleteJob/{jobId}";//删除称重配料

    //继电器
    public static final String URL_OPEN_DEVICES = HOST + "/v2/devices/{deviceId}/relay/{relayId}/{status}/{channel}";//增氧泵
    /**
     * This path has no {status} or {channel} segment, unlike URL_OPERATION_PUMP.
     */
    public static final String URL_TURN_ON_AIR_PUMP = HOST + "/v2/devices/{deviceId}/airPump/{probeId}";//开关增氧泵
    public static final String URL_SET_TIMING_TASK = HOST + "/v2/devices/{deviceId}/jobs/{relayId}/{job}";//定时任务
    public static final String URL_WATER_ALERT = HOST + "/v2/devices/{deviceId}/alert/{probeId}";// 水质告警
    /**
     * This holds the same text as URL_OPEN_DEVICES. Four placeholders must be filled, in order;
     * for example, 7, 1, 0 and 2 give .../devices/7/relay/1/0/2.
     */
    public static final String URL_OPERATION_RELAY = HOST + "/v2/devices/{deviceId}/relay/{relayId}/{status}/{channel}";// 开关继电器
    public static final String URL_OPERATION_PUMP = HOST + "/v2/devices/{deviceId}/pump/{probeId}/{status}/{channel}";//控制水泵
    public static final String URL_SET_SALINITY = HOST + "/v2/devices/{deviceId}/salinity/{probeId}";//设置盐度
    public static final String URL_EQUIP_POND = HOST + "/v2/devices/{deviceId}/pond/{pondId}";// 修改/设备绑定
    /**
     * All four placeholders follow {deviceId}, and {limit} comes last.
     */
    public static final String URL_SET_SMART_TASK = HOST + "/v2/devices/{deviceId}/limits/{probeId}/{sensorType}/{limit}";//智能任务限位
    public static final String URL_DEVICES_ELECTRICITY_STATS = HOST + "/v2/devices/{deviceId}/electricityStats/{relayId}";//查询设备用电统计
    public static final String URL_DEVICES_ELECTRICITY_HISTORY = HOST + "/v2/devices/{deviceId}/electricityHis/{relayId}";//电历史
    public static final String URL_DEVICES_ELECTRICITY_DETAIL = HOST + "/v2/devices/{deviceId}/electricityDetail/{relayId}";//设备用电统计详情
    /**
     * No placeholder appears here, so the device is not identified in the path.
     */
    public static final String URL_DEVICE_SET_ELECTRICITY_PRICE = HOST + "/v2/devices/setElectricityPrice";//设置电价
    public static final String URL_POND_ALARM_INFO = HOST + "/v2/alerts/{pondId}/settings";//查询账号APP报警设置
    /**
     * This path differs from URL_POND_ALARM_INFO by the missing /settings segment.
     */
    public static final String URL_ALARM_INFO = HOST + "/v2/alerts/{pondId}";//按条件查询app报警列表
    public static final String URL_DEVICE_RESET = HOST + "/v2/devices/{deviceId}/reset";//设备重启
    public static final String URL_PONDS_EQUIPMENT_ACTION = HOST + "/v2/devices/{deviceId}/equipmentAction/{relayId}";//设备各继电器操作历史
    /**
     * Three placeholders are needed, in order: {deviceId}, {relayId} and {channel}.
     */
    public static final String URL_DEVICE_SETTINGS = HOST + "/v2/devices/{deviceId}/equipments/{relayId}/settings/{channel}";//增氧泵保存设置 或者风机时间设置
    public static final String URL_DEVICE_ENVIRONMENT = HOST + "/v2/devices/{deviceId}/environment";//环境传感器数据查询

    public static final String URL_ADD_PATROL_WATER = HOST + "/v2/waters/ponds/{pondId}";//手动录入
    /**
     * In this path and the next two, {deviceId} comes after a config segment, not straight after
     * /devices/.
     */
    public static final String URL_DEVICE_EQUIPMENT_CONFIG = HOST + "/v2/devices/equipmentConfig/{deviceId}";//继电器配ALL
    public static final String URL_DEVICE_ALERT_CONFIG = HOST + "/v2/devices/equipmentAlertConfig/{deviceId}";//继电器配报警参数
    public static final String URL_DEVICE_SENSOR_CONFIG = HOST + "/v2/devices/sensorConfig/{deviceId}";//水质界面传感器配置
    /**
     * {fishSeasonId} is the only placeholder, and the path sits under its own fishSeasonStorage
     * prefix.
     */
    public static final String URL_FISHSEASONSTORAGE = HOST + "/v2/fishSeasonStorage/{fishSeasonId}";//尾水中转箱数据查询

}
