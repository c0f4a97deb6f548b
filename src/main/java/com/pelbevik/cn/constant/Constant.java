/*
 * Holds the app's fixed strings and numbers, plus a few mutable static fields that screens share
 * at run time. Endpoint paths have no leading slash and are joined to a base; any path ending in
 * %s is a format string that needs String.format with one id before use. Folder paths are fixed
 * when the class loads and each ends in a slash, so a file is reached by plain concatenation. The
 * list and device fields are shared by whichever screens read or assign them.
 */
package com.pelbevik.cn.constant;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.Environment;

import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants: server answer codes, endpoint paths (relative to the base URL that
 * RetrofitUtil takes from the base_url setting), device setting codes, file locations and the
 * shared runtime state of the current headset.
 */
public class Constant {

    //----- server answer codes and paging -----
    public static final int Success_Code = 200;
    /** token missing or expired: ResultUtil logs out and opens the login screen */
    public static final int Token_No_Code = 401;
    /**
     * One page size for every caller that reads it; with pages counted from 1, page 3 covers items
     * 21 to 30.
     */
    public static final int pageSize = 10;

    //----- start-up, app config and versions -----
    public static final String getGuidePageData = "app/guide/page";
    /** GET, the caller appends "?serialName=..." */
    public static final String popupGuide = "app/guide/popup";
    public static final String Nikkatsu = "app/user/active";
    public static final String whetherUpgrade = "app/version/check";
    public static final String firmwareVersionList = "app/firmware/list";
    public static final String configPage = "app/config/page";
    /** GET, the caller appends "?appSystemType=0&deviceType=..." */
    public static final String getLanguage = "app/language/list";
    public static final String musicModePage = "app/music/page";

    //----- account -----
    public static final String login = "app/login/password";
    public static final String loginCode = "app/login/code";
    public static final String loginOther = "app/login/other";
    public static final String registerCode = "app/register";
    public static final String forgotPwd = "app/password/forgot";
    public static final String checkCode = "app/code/check";
    public static final String messagePhoneCode = "app/code/phone";
    public static final String messageEmailCode = "app/code/email";
    public static final String changePhone = "app/user/phone/change";
    public static final String changeEmail = "app/user/email/change";
    public static final String logout = "app/logout";
    public static final String userCancel = "app/user/cancel";

    //----- user profile and privacy (%s = id) -----
    public static final String userInfo = "app/user/info/%s";
    /**
     * Unlike the info path above it, this one has no %s and is used as it stands.
     */
    public static final String userUpdate = "app/user/update";
    public static final String privacySettingsDetail = "app/privacy/detail/%s";
    public static final String privacySettingsUpdate = "app/privacy/update";

    //----- sport records, targets, heart rate, plans -----
    public static final String sportAdd = "app/sport/add";
    public static final String sportUpdate = "app/sport/update";
    /**
     * Needs one argument: String.format(sportDelete, 42) gives app/sport/delete/42, and calling
     * format with no argument throws MissingFormatArgumentException.
     */
    public static final String sportDelete = "app/sport/delete/%s";
    public static final String sportDetail = "app/sport/detail/%s";
    public static final String sportTotal = "app/sport/total";
    public static final String sportTotalPage = "app/sport/total/page";
    // the ranking of everyone's totals of one sport mode (SportsRankingListActivity)
    public static final String sportRank = "app/sport/rank";
    public static final String addRawData = "app/sport/raw/add";
    public static final String targetAdd = "app/target/add";
    public static final String targetUpdate = "app/target/update";
    public static final String targetUser = "app/target/user";
    public static final String rateAdd = "app/rate/add";
    public static final String rateCalculate = "app/rate/calculate";
    public static final String planLatest = "app/plan/latest";
    public static final String planUpdate = "app/plan/update";
    /**
     * Same pattern as sportDelete; planLatest and planUpdate carry no %s.
     */
    public static final String planDelete = "app/plan/delete/%s";

    //----- device settings -----
    public static final String Eqadjustment = "app/device/eq";
    public static final String ModulationAdjustment = "app/device/light";
    public static final String MetronomeAdjustment = "app/device/metronome";
    public static final String settingAbnormal = "app/device/alert";
    public static final String upgradRecordAdd = "app/firmware/record/add";
    public static final String Boardrecord = "app/device/broadcast/add";

    //----- community -----
    public static final String dynamicReleaseSee = "app/dynamic/page";
    public static final String dynamicReleaseAdd = "app/dynamic/add";
    /**
     * Detail, delete and comment delete are the only paths in this group with %s; the like, add,
     * page, share and view paths are used without formatting.
     */
    public static final String dynamicReleaseDetail = "app/dynamic/detail/%s";
    public static final String dynamicReleaseDelete = "app/dynamic/delete/%s";
    public static final String dynamicLikeClick = "app/dynamic/like";
    public static final String dynamicCommentAdd = "app/dynamic/comment/add";
    public static final String dynamicCommentDelete = "app/dynamic/comment/delete/%s";
    public static final String dynamicCommentPage = "app/dynamic/comment/page";
    public static final String dynamicShareAdd = "app/dynamic/share/add";
    public static final String dynamicViewAdd = "app/dynamic/view/add";
    public static final String userDynamicReleasePage = "app/dynamic/user/page";
    public static final String discoverTopicList = "app/topic/page";
    public static final String discoverTopicgroup = "app/topic/group";
    public static final String discoverLabelGroup = "app/label/group";
    public static final String userFollowClick = "app/follow/click";
    public static final String followPage = "app/follow/page";
    public static final String blackListAdd = "app/blacklist/add";
    /**
     * Takes the id to remove through %s; the add and page paths beside it take none.
     */
    public static final String blackListDel = "app/blacklist/delete/%s";
    public static final String blackListPage = "app/blacklist/page";
    public static final String operateReportAdd = "app/report/add";
    public static final String unexpectedMeeting = "app/meeting/list";
    public static final String unexpectedMeetingAdd = "app/meeting/add";

    //----- membership, appeals, feedback -----
    public static final String vipLevelPage = "app/vip/level/page";
    public static final String vipLevelUser = "app/vip/level/user";
    public static final String vipTaskList = "app/vip/task/list";
    public static final String vipeQuityAllList = "app/vip/equity/all";
    public static final String vipeQuityUserList = "app/vip/equity/user";
    public static final String appealAdd = "app/appeal/add";
    public static final String appealPage = "app/appeal/page";
    public static final String feedbackAdd = "app/feedback/add";
    public static final String feedbackPage = "app/feedback/page";

    //----- weather (GET, the caller appends "?key=..&city=..") -----
    public static final String getWeatherInfo = "v3/weather/weatherInfo";
    public static final String webApiKey = "pelbevik";

    //----- EQ and light mode codes sent as eqModeCode / lightModeCode -----
    public static final String EqBiaoZhun = "standard";
    /**
     * The strings are what goes out, so renaming a constant changes nothing outside, while
     * changing a string changes the code that is sent.
     */
    public static final String EqDiYin = "bass";
    public static final String EqRenSheng = "vocal";
    public static final String EqYouYong = "swim";
    public static final String EqYunDong = "sport";
    public static final String EqZengQiang = "enhanced";
    public static final String Lightoff = "off";
    public static final String Lightbreat = "breathing";
    public static final String Lightcontinuou = "steady";

    //----- local folders (each ends in "/"), in the app's own external files folder -----
    private static final String ROOT = Environment.getExternalStorageDirectory() + "/Android/data/com.pelbevik.cn/files/";
    /**
     * ROOT is read from external storage once at class load, so every folder here is fixed for the
     * life of the process; e.g. OtaPath + OtaFilePathFirstGeneration gives ROOT + "ota/" + that
     * file name.
     */
    public static final String OtaPath = ROOT + "ota/";
    public static final String SportJsonPath = ROOT + "sport/";
    public static final String SportYsJsonPath = ROOT + "sportYs/";
    public static final String PelbevikMusicPath = ROOT + "music/";
    public static final String PelbevikImagePath = ROOT + "image/";
    public static final String BleInstructionsPath = ROOT + "log/";

    //----- file names -----
    public static final String SportJsonFileName = "sport.json";
    public static final String SportJsonFileOffLineName = "sport_offline.json";
    public static final String SportJsonImgeName = "sport_map.png";
    /** date, user name, user id */
    public static final String androdLogFileName = "log_%s_%s_%s.txt";
    /**
     * One firmware file name per headset generation: the first two end in .bin, the last three in
     * .ufw, and two of the names contain spaces, which stay part of the name when joined to
     * OtaPath.
     */
    public static final String OtaFilePathFirstGeneration = "MOJO1.bin";
    public static final String OtaFilePathSecondGeneration = "MOJO2.bin";
    public static final String OtaFilePathThirdGeneration = "Run Plus.ufw";
    public static final String OtaFilePathFourthGeneration = "MJ_MP003.ufw";
    public static final String OtaFilePathFivehGeneration = "Run Plus SE.ufw";

    //----- headset background images, served under files/ -----
    public static final String erJiBg1_0 = "files/erJiBg1_0.png";
    /**
     * Relative paths under files/ that need a base in front before loading. The indexes have gaps:
     * group 1 has 0, 1 and 3, group 2 runs 0 to 3, group 3 runs 0 to 4, group 4 runs 0 to 5, and
     * group 7 runs 1 to 4, so a name built from two numbers may not exist.
     */
    public static final String erJiBg1_1 = "files/erJiBg1_1.png";
    public static final String erJiBg1_3 = "files/erJiBg1_3.png";
    public static final String erJiBg2_0 = "files/erJiBg2_0.png";
    public static final String erJiBg2_1 = "files/erJiBg2_1.png";
    public static final String erJiBg2_2 = "files/erJiBg2_2.png";
    public static final String erJiBg2_3 = "files/erJiBg2_3.png";
    public static final String erJiBg3_0 = "files/erJiBg3_0.png";
    public static final String erJiBg3_1 = "files/erJiBg3_1.png";
    public static final String erJiBg3_2 = "files/erJiBg3_2.png";
    public static final String erJiBg3_3 = "files/erJiBg3_3.png";
    public static final String erJiBg3_4 = "files/erJiBg3_4.png";
    public static final String erJiBg4_0 = "files/erJiBg4_0.png";
    public static final String erJiBg4_1 = "files/erJiBg4_1.png";
    public static final String erJiBg4_2 = "files/erJiBg4_2.png";
    public static final String erJiBg4_3 = "files/erJiBg4_3.png";
    public static final String erJiBg4_4 = "files/erJiBg4_4.png";
    public static final String erJiBg4_5 = "files/erJiBg4_5.png";
    public static final String erJiBg7_1 = "files/erJiBg7_1.png";
    public static final String erJiBg7_2 = "files/erJiBg7_2.png";
    public static final String erJiBg7_3 = "files/erJiBg7_3.png";
    public static final String erJiBg7_4 = "files/erJiBg7_4.png";
    public static final String star_dark = "files/star_dark.png";
    public static final String star_purple = "files/star_purple.png";
    public static final String star_red = "files/star_red.png";
    public static final String star_white = "files/star_white.png";

    //----- SharedPreferences keys and event tags -----
    public static final String ERJIKMING = "SP_Headset_Model";
    /**
     * Keys into SharedPreferences: changing a string leaves values stored under the old key
     * unreachable, since they stay on disk under that name.
     */
    public static final String SP_Address = "SP_Address";
    public static final String serialNumbergeneral = "SP_SerialNumber_General";
    public static final String star_terraserialNumber = "SP_Star_Terra_SerialNumber";
    /**
     * Unlike the SP_ keys above, these two strings are the same as their constant names.
     */
    public static final String isMetronome = "isMetronome";
    public static final String isThreeClickLoad = "isThreeClickLoad";

    //----- runtime state -----
    /** the connected headset, and the one being connected */
    public static BluetoothLeDevice connentLeDevice;
    /**
     * Kept apart from connentLeDevice so the connected headset and one still connecting can
     * differ; both start null.
     */
    public static BluetoothLeDevice connentLeDeviceIng;
    public static BluetoothDevice connentDevice;
    /**
     * Created at class load and not final: one list shared by every screen that reads it, empty at
     * start and null only if a caller assigns null.
     */
    public static List<BluetoothDevice> connentDeviceMList = new ArrayList<>();
    /**
     * Same sharing as the device list above: starts empty, and any screen can add to it, clear it
     * or replace it.
     */
    public static List<HistoricalDeviceDataModel> mHistoricalDeviceLists = new ArrayList<>();
    /** false while a screen handles the connect results itself */
    public static boolean connectEventBle = true;
    /**
     * Like every runtime field here it lives only in memory, so all of them return to their start
     * values when the process restarts.
     */
    public static boolean isDownLoadAppGoing = false;
    /** the last command sent to a fourth-generation headset */
    public static String fourthGenerationTag = "";
    /** the user's total run distance in km */
    public static double runDistance = 0;
    /** the run map handed from the run-end screens to the share screens */
    public static Bitmap shareMapBitmap;
}
