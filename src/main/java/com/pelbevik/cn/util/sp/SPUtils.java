/*
 * Keeps the app's persisted data as strings in the key-value store reached through SUtil, with the
 * typed put/get methods passing straight through to it. Lists of beans are written as Gson JSON
 * under fixed or caller-given keys and read back through TypeToken, giving an empty list when
 * nothing is stored. Single objects become Base64 text, made either from Java serialization (read
 * back by getBean) or from Parcel bytes (read back by getBeanParcel), so a value must be read with
 * the decoder that matches how it was written. Login data ties things together: saveUserInfo
 * writes SP_UserId, and the AI plan methods build their key from that id at call time.
 */
package com.pelbevik.cn.util.sp;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.health.localBean.MusicModeItemBean;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.HistoricalDeviceUtil;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPUtils {

    /**
     * 保存存储的值
     *
     * @param context
     * @param key
     * @param object
     */
    public static void putString(Context context, String key, String object) {
        SUtil.putString(context, key, object);
    }

    /**
     * 从sp中拿数据
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {
        // With no stored value this returns the empty string, which the list readers below take to
        // mean nothing has been saved.
        return SUtil.getString(context, key, "");
    }

    /**
     * 从sp中拿数据
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key, String defaultValue) {
        return SUtil.getString(context, key, defaultValue);
    }

    /**
     * 保存存储的值
     *
     * @param context
     * @param key
     * @param object
     */
    public static void putInt(Context context, String key, int object) {
        SUtil.putInt(context, key, object);
    }

    /**
     * 从sp中拿数据
     *
     * @param context
     * @param key
     * @return
     */
    public static int getInt(Context context, String key) {
        // A missing key reads as 0, so a stored 0 and an absent key cannot be told apart here.
        return SUtil.getInt(context, key, 0);
    }

    /**
     * 从sp中拿数据
     *
     * @param context
     * @param key
     * @return
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return SUtil.getInt(context, key, defaultValue);
    }

    /**
     * 保存存储的值
     *
     * @param context
     * @param key
     * @param object
     */
    public static void putLong(Context context, String key, long object) {
        SUtil.putLong(context, key, object);
    }

    /**
     * 从sp中拿数据
     *
     * @param context
     * @param key
     * @return
     */
    public static long getLong(Context context, String key) {
        return SUtil.getLong(context, key, 0L);
    }

    /**
     * 从sp中拿数据
     *
     * @param context
     * @param key
     * @return
     */
    public static long getLong(Context context, String key, long defaultValue) {
        return SUtil.getLong(context, key, defaultValue);
    }

    /**
     * 保存存储的值
     *
     * @param context
     * @param key
     * @param object
     */
    public static void putBoolean(Context context, String key, boolean object) {
        SUtil.putBoolean(context, key, object);
    }

    /**
     * 从sp中拿数据
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return SUtil.getBoolean(context, key, defaultValue);
    }

    /**
     * 清除
     *
     * @param context
     */
    public static void clear(Context context) {
        SUtil.clear(context);
    }





    //----- music list -----
    public static void setMusicList(Context context, List<MusicModeItemBean> list) {
        // A null or empty list returns before writing, so the list stored earlier under this key
        // stays in place instead of being cleared.
        if (list == null || list.size() == 0) {
            return;
        }
        Gson gson = new Gson();
        //转成json数据，主要  这里是使用的Gson 的方法，使用别的方法的也可以。
        String obj2String = gson.toJson(list);
        //调用保存方法，存入xml文件中
        putString(context, "SP_Music_List", obj2String);
    }

    public static List<MusicModeItemBean> getMusicList(Context context) {
        String string = getString(context, "SP_Music_List");
        // Returns a new mutable list rather than null, so callers can iterate or add without a
        // null check.
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MusicModeItemBean objects instead of generic maps.
        List<MusicModeItemBean> list = gson.fromJson(string, new TypeToken<List<MusicModeItemBean>>() {
        }.getType());
        return list;
    }

    //----- push message -----
    public static void setListObject(Context context, String key, List<JPushMessageContentBean> list) {
        // The key comes from the caller, so separate message lists can live under different keys;
        // as with the music list, an empty list leaves the old value untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        Gson gson = new Gson();
        //转成json数据，主要  这里是使用的Gson 的方法，使用别的方法的也可以。
        String obj2String = gson.toJson(list);
        //调用保存方法，存入xml文件中
        putString(context, key, obj2String);
    }

    public static List<JPushMessageContentBean> getListObject(Context context, String key) {
        String string = getString(context, key);
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<JPushMessageContentBean> list = gson.fromJson(string, new TypeToken<List<JPushMessageContentBean>>() {
        }.getType());
        return list;
    }

    //-------- versionList --------
    public static void setFirmwareVersionList(Context context, List<FirmwareVersionBean.DataBean> list) {
        // Empty input is ignored, so a shorter but non-empty version list is the only way to
        // replace the stored one.
        if (list == null || list.size() == 0) {
            return;
        }
        Gson gson = new Gson();
        //转成json数据，主要  这里是使用的Gson 的方法，使用别的方法的也可以。
        String obj2String = gson.toJson(list);
        //调用保存方法，存入xml文件中
        putString(context, "SP_VersionList", obj2String);
    }

    public static List<FirmwareVersionBean.DataBean> getFirmwareVersionList(Context context) {
        String string = getString(context, "SP_VersionList");
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<FirmwareVersionBean.DataBean> list = gson.fromJson(string, new TypeToken<List<FirmwareVersionBean.DataBean>>() {
        }.getType());
        return list;
    }

    //------ suggestList -----
    public static void setSuggestBean(Context context, SuggestItemBean nukke) {

        // A null bean is ignored, so nothing is read or rewritten.
        if (nukke == null) {
            return;
        }

        // Reads the whole stored list first, because the store holds one JSON string and adding an
        // item means rewriting all of it.
        List<SuggestItemBean> list = getSuggestList(context);
        if (list == null) {
            list = new ArrayList<>();
        }
        // New items go to the front, so the list runs newest first: stored [A, B] plus C is saved
        // as [C, A, B]; nothing trims its length.
        list.add(0, nukke);

        Gson gson = new Gson();
        //转成json数据，主要  这里是使用的Gson 的方法，使用别的方法的也可以。
        String obj2String = gson.toJson(list);
        //调用保存方法，存入xml文件中
        putString(context, "SP_Suggest_List", obj2String);
    }

    public static List<SuggestItemBean> getSuggestList(Context context) {
        String string = getString(context, "SP_Suggest_List");
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<SuggestItemBean> list = gson.fromJson(string, new TypeToken<List<SuggestItemBean>>() {
        }.getType());
        return list;
    }




     /*
     * 保存对象将对象转化为字符串保存到sp
     *
     */


    public static void putBean(Context context, String name, Object obj) {
        // Serializable is tested before Parcelable, so an object that implements both is stored in
        // Java serialization form and must be read back with getBean.
        if (obj instanceof Serializable) {// obj必须实现Serializable接口，这里会转换
            try {
                // 将obj 对象写入到Byte 输出流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                // If any field in the object graph is not serializable, writeObject throws an
                // IOException subtype, which is caught below, and nothing is written.
                oos.writeObject(obj);

                // 将Byt e数 组进行B ase64 的编 码
                String str = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                SUtil.getEditor(context).putString(name, str).commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if(obj instanceof Parcelable) {
            try {
                // writeValue puts a type tag and the class name before the Parcelable content,
                // which lets getBeanParcel rebuild the object through readValue.
                Parcel parcel   = Parcel.obtain();
                parcel.setDataPosition(0);
                parcel.writeValue(obj);
                byte[] data = parcel.marshall();
                // The parcel goes back to the pool only after marshall has copied its bytes out.
                parcel.recycle();
                String strPl = Base64.encodeToString(data, Base64.DEFAULT);
                System.out.println("保存Parcelable-stringPl-" + strPl);
                SUtil.getEditor(context).putString(name, strPl).commit();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("保存Parcelable-报错-" + e.getMessage());
            }
        }else {
            // An object that is neither Serializable nor Parcelable, null included, ends here with
            // an unchecked exception instead of being skipped.
            throw new IllegalArgumentException("the obj must implement Serializble");
        }

    }


    public static void putDeviceModelBean(Context context, String ID, HistoricalDeviceDataModel dataModel) {
        // A null model is ignored; any non-null model overwrites the one saved before.
        if (dataModel == null) {
            return;
        }
        // Every call uses the same fixed key, so only one device model is kept at a time.
        putBean(context, "SP_Historical_Device", dataModel);
    }

    public static void saveDeviceVolume(Context context, int volume) {
        // Reads through the Parcel decoder, and the instanceof test makes this a no-op when
        // nothing is stored or the value decodes to some other type.
        Object obj = getBeanParcel(context, "SP_Historical_Device");
        if (obj != null && obj instanceof HistoricalDeviceDataModel) {
            HistoricalDeviceDataModel model = (HistoricalDeviceDataModel) obj;
            // Only the volume field changes; the model is then written back whole under the same
            // key.
            model.yinLiang = volume;
            putBean(context, "SP_Historical_Device", model);
        }

    }

    /**
     * Builds the same Base64 text as putBean without storing it; the empty string comes back for
     * unsupported objects or when encoding fails.
     */
    public static String getBeanToString(Object o) {
        String productBase64 = "";
        if (o instanceof Serializable) {// obj必须实现Serializable接口，这里会转换
            try {
                // 将obj 对象写入到Byte 输出流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(o);

                // 将Byt e数 组进行B ase64 的编 码

                return new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(o instanceof Parcelable) {
            try {
                Parcel parcel   = Parcel.obtain();
                parcel.setDataPosition(0);
                parcel.writeValue(o);
                byte[] data = parcel.marshall();
                parcel.recycle();
                String strPl = Base64.encodeToString(data, Base64.DEFAULT);
                System.out.println("保存Parcelable-stringPl-" + strPl);
                return  strPl;
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("保存Parcelable-报错-" + e.getMessage());
            }
        }
        return  productBase64;

    }


    /**
     * Reverses putBean's Serializable branch: Base64 text to bytes, then readObject; any failure
     * is caught and yields null.
     */
    public static Object getBean(Context context, String name) {

        Object obj = null;
        try {
            String productBase64 = getString(context, name, "");
            // An absent key reads as the empty string and short-circuits to null before any
            // decoding.
            if (productBase64.equals("")) {
                return null;
            }
            // 读取字节
            byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.NO_PADDING);

            // 封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            // 再次封装
            ObjectInputStream bis = new ObjectInputStream(bais);



            // 读取对象

            obj = bis.readObject();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return obj;
    }



    /**
     * Produces the same bytes as putBean's Parcelable branch, type tag included, so the result is
     * read back with readValue rather than a CREATOR directly.
     */
    public static byte[] marshall(Parcelable parceable) {
        Parcel parcel = Parcel.obtain();
        parcel.setDataPosition(0);
        parcel.writeValue(parceable);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Private helper for getBeanParcel; the caller owns the returned parcel and must recycle it.
     */
    private static Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so without the reset
        // readValue would read nothing.
        parcel.setDataPosition(0); // This is extremely important!
        return parcel;
    }

    /**
     * Counterpart of putBean's Parcelable branch; all failures are caught, printed and turned into
     * a null result.
     */
    public static Object getBeanParcel(Context context, String name) {

        Object obj = null;
        try {
            String productBase64 = getString(context, name, "");
            if (productBase64.equals("")) {
                return null;
            }
            // 读取字节
            Parcel parcel = unmarshall(Base64.decode(productBase64.getBytes(), Base64.DEFAULT));
            try {
                // The context class loader lets the class name stored in the value tag resolve to
                // the app's own bean classes.
                obj = parcel.readValue(context.getClassLoader());
            } finally {
                // The finally block returns the parcel to the pool even when readValue throws.
                parcel.recycle();
            }
            System.out.println("保存Parcelable-获取数据-" + obj.toString());
            return obj;
        } catch (Exception e) {
            System.out.println("保存Parcelable-获取失败-" + e.getMessage());
            e.printStackTrace();
            System.out.println("保存Parcelable-获取数据-finaly");
        }

        return obj;
    }



    public static void setSaveHistoricalDevice(Context context, HistoricalDeviceDataModel nukke) {

        // A device with no name is skipped as well as a null one.
        if (nukke == null || nukke.name == null) {
            return;
        }

        // Starts a fresh one-element list instead of appending, so saving a device replaces the
        // whole stored list.
        List<HistoricalDeviceDataModel> list = new ArrayList<>();
        list.add(nukke);
        HistoricalDeviceUtil.setHistoricalDeviceList(list);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String obj2String = gson.toJson(list);
        putString(context, "SP_Historical_Device_List", obj2String);
    }

    /**
     * With a List<Object> type, Gson returns each element as a generic map of fields with numbers
     * as doubles, not as HistoricalDeviceDataModel.
     */
    public static List<Object> getHistoricalDeviceObjectList(Context context) {
        String string = getString(context, "SP_Historical_Device_List");
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<Object> list = gson.fromJson(string, new TypeToken<List<Object>>() {
        }.getType());
        return list;
    }

    public static List<HistoricalDeviceDataModel> getHistoricalDeviceList(Context context) {
        String string = getString(context, "SP_Historical_Device_List");
        // This list is only replaced when parsing succeeds, so malformed JSON gives back this
        // empty list instead of throwing.
        List<HistoricalDeviceDataModel> list = new ArrayList<>();
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            list = gson.fromJson(string, new TypeToken<List<HistoricalDeviceDataModel>>() {
            }.getType());
        } catch (Exception e) {
            System.out.println("历史数据解析--" + e.getMessage());
        }

        return list;
    }


    public static void delHistoricalDevice(Context context, HistoricalDeviceDataModel model) {

        // model must not be null, since its address is read on every pass of the loop.
        List<HistoricalDeviceDataModel> list = getHistoricalDeviceList(context);
        for (int i = 0; i < list.size(); i++) {
            HistoricalDeviceDataModel nukke = list.get(i);
            // Matches by address only and removes just the first match; a model with a null
            // address removes nothing.
            if (model.address != null && model.address.equals(nukke.address)) {
                list.remove(i);
                break;
            }
        }
        // The list is passed on and written back even when no entry was removed.
        HistoricalDeviceUtil.setHistoricalDeviceList(list);

        Gson gson = new Gson();
        //转成json数据，主要  这里是使用的Gson 的方法，使用别的方法的也可以。
        String obj2String = gson.toJson(list);
        //调用保存方法，存入xml文件中
        putString(context, "SP_Historical_Device_List", obj2String);
    }

    //----- login info -----
    public static void clearLoginInfo(Context context) {
        // Token, user id and name are set to empty strings rather than removed, so
        // getCurrentUserId returns "" after logout.
        SUtil.putString(context, "SP_Token", "");
        SUtil.putString(context, "SP_UserId", "");
        SUtil.putString(context, "SP_UserName", "");
        // Only the serialized login object is removed outright.
        SUtil.remove(context, "SP_LoginVo");
        // The notification switch goes back to false for the next user.
        SUtil.putBoolean(context, "SP_Close_Notification", false);
    }

    public static void saveUserInfo( LoginDataBean.DataBean.AppLoginVoBean bean) {

        if (bean == null) {
            return;
        }

        // Reads the previously saved login object so that its data flags can be carried into the
        // new one.
        LoginDataBean.DataBean.AppLoginVoBean loginVoBean = (LoginDataBean.DataBean.AppLoginVoBean)getUserInfo();
        if (loginVoBean != null) {
            // Flags are only carried forward when true: stored hasRunData true with new false
            // saves true, while a stored false never clears a true in the new bean.
            if (loginVoBean.hasRunData) {
                bean.hasRunData = loginVoBean.hasRunData;
            }

            if (loginVoBean.hasSwimData) {
                bean.hasSwimData = loginVoBean.hasSwimData;
            }

        }

        // Uses the application context on purpose, so this method needs no context argument and is
        // not tied to any Activity.
        putBean(AppApplication.getApplication().getApplicationContext(), "SP_LoginVo", bean);
        // Writing the user id here changes the key that the AI plan methods build from
        // getCurrentUserId.
        putString(AppApplication.getApplication().getApplicationContext(), "SP_UserId", bean.userId);
        putString(AppApplication.getApplication().getApplicationContext(), "SP_UserName", bean.username);
    }

    //=========creat ai plan
    public static void saveCreatAiPlanInfo( CreateAiPlanRequestBean bean) {

        // The key holds the current user id, for example user 42 gives
        // SP_CreateAiPlanRequestBean_42 and no user gives a key ending in "_"; a null bean throws
        // from putBean.
        putBean(
                AppApplication.getApplication().getApplicationContext(),
                String.format("SP_CreateAiPlanRequestBean_%s", SPUtils.getCurrentUserId()),
                bean
        );
    }

    /**
     * Decoded with getBean, which matches putBean only when the bean was written in its
     * Serializable form; null when nothing is stored for this user.
     */
    public static Object getCreatAiPlanInfo() {
        Object obj = getBean(
                AppApplication.getApplication().getApplicationContext(),
                String.format("SP_CreateAiPlanRequestBean_%s", SPUtils.getCurrentUserId())
        );
        return obj;
    }

    public static void clearCreatAiPlanInfo() {
        // Removes only the current user's plan, so plans saved under other user ids stay.
        SUtil.remove(
                AppApplication.getApplication().getApplicationContext(),
                String.format("SP_CreateAiPlanRequestBean_%s", SPUtils.getCurrentUserId())
        );
    }


    public static void clearbanben(Context context, String name) {
        SUtil.resmove(context, name);
    }

    public static void clearModellist() {
        // Removes the stored historical device list.
        SUtil.remove(AppApplication.getApplication().getApplicationContext(), String.format("SP_Historical_Device_List", SPUtils.getCurrentUserId()));
    }

    /**
     * Returns the raw decoded object, or null; callers cast it, as saveUserInfo does.
     */
    public static Object getUserInfo() {
        Object obj = getBean(
                AppApplication.getApplication().getApplicationContext(),
                "SP_LoginVo"
        );

        return obj;
    }

    /**
     * Returns "" when no user id has been saved or after clearLoginInfo.
     */
    public static String getCurrentUserId() {
        String userId = getString(
                AppApplication.getApplication().getApplicationContext(),
                "SP_UserId");

        return userId;
    }

    public static String getCurrentUserName() {
        String username = getString(
                AppApplication.getApplication().getApplicationContext(),
                "SP_UserName");
        return username;
    }

    public static boolean isCurrentUser(String userId) {
        // An empty or null id never counts as the current user, even when no one is logged in and
        // the stored id is also "".
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        if (userId.equals(SPUtils.getCurrentUserId())) {
            return true;
        } else {
            return false;
        }
    }


    public static String getCelabel() {
        // Falls back to zh-Hans when no language has been saved.
        return getString(AppApplication.getApplication().getApplicationContext(),"MJ_Language","zh-Hans");
    }

}
