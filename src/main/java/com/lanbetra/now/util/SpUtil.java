/*
 * Keeps the app's key-value settings in one MMKV store with ID "now_sp", reached through a
 * lock-guarded singleton. The first construction imports the old "now_sp" SharedPreferences file
 * into MMKV and then clears that file. The typed save and get methods check the key before
 * touching the store. Maps are Java-serialized and stored as Base64 strings, and string lists are
 * stored as one slash-joined string.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.lanbetra.now.MyApplication;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class SpUtil {
    private static SpUtil mInstance;
    public static final String TAG = SpUtil.class.getSimpleName();
    private MMKV mSp;
    /**
     * Serializes the null check and the creation in getInstance, so two threads cannot both build
     * an instance and both run the import.
     */
    private static ReentrantLock mLock = new ReentrantLock();

    public static SpUtil getInstance() {
        try {
            mLock.lock();
            if (mInstance == null) {
                mInstance = new SpUtil();
            }
            return mInstance;
        } finally {
            mLock.unlock();
        }
    }

    private SpUtil() {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences("now_sp", Activity.MODE_PRIVATE);
        mSp = MMKV.mmkvWithID("now_sp");
        // The import has to run before the clear below, or the old values are lost; once the file
        // is empty, later imports add nothing.
        mSp.importFromSharedPreferences(preferences);
        preferences.edit().clear().commit();
    }

    public boolean saveStringToSp(String key, String value) {
       // An empty value acts as a delete, so saveStringToSp("token", "") removes "token" and still
       // returns false.
       if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)){
           removeValue(key);
           return false;
       }
        return mSp.edit().putString(key, value).commit();
    }

    public boolean saveIntToSp(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // Neither this saver nor the other number and boolean savers check the value, so 0 and
        // false are stored like any other value.
        return mSp.edit().putInt(key, value).commit();
    }

    public boolean saveLongToSp(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return mSp.edit().putLong(key, value).commit();
    }

    public boolean saveFloatToSp(String key, float value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return mSp.edit().putFloat(key, value).commit();
    }

    public boolean saveBooleanToSp(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return mSp.edit().putBoolean(key, value).commit();
    }

    public String getStringValue(String key, String dft) {
        // A null default becomes "", so a missing or empty key yields "" rather than null.
        dft = dft == null ? "" : dft;
        if (TextUtils.isEmpty(key)) {
            return dft;
        }
        return mSp.getString(key,dft);
    }

    public int getIntValue(String key, int dft) {
        if (TextUtils.isEmpty(key)) {
            return dft;
        }
        return mSp.getInt(key, dft);
    }

    public float getFloatValue(String key, float dft) {
        if (TextUtils.isEmpty(key)) {
            return dft;
        }
        return mSp.getFloat(key, dft);
    }

    public long getLongValue(String key, long dft) {
        if (TextUtils.isEmpty(key)) {
            return dft;
        }
        return mSp.getLong(key, dft);
    }

    public boolean getBoolenValue(String key, boolean dft) {
        if (TextUtils.isEmpty(key)) {
            return dft;
        }
        return mSp.getBoolean(key, dft);
    }

    /**
     * An empty or null key returns false without touching the store.
     */
    public boolean removeValue(String key) {
        if (TextUtils.isEmpty(key)){
            return false;
        }
         return mSp.edit().remove(key).commit();
    }

    /**
     * @param key        key
     * @param map        要保存存在sp里面的对象
     * @param <K>        Map里面的key是Serializable
     * @param <V>        Map里面的value是Serializable
     */
    public <K extends Serializable, V extends Serializable> void putMap(String key, Map<K, V> map) {
        // Serialization errors are printed and swallowed, so the caller cannot tell that the map
        // was not stored.
        try {
            put(key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <K extends Serializable, V extends Serializable> Map<K, V> getMap(String key){
        Map<K, V> map = null;
        try {
            // If the stored object is not a Map, this cast fails inside the try and null is
            // returned; a Map with other key or value types passes and fails only where its
            // entries are used.
            map = (Map<K, V>) get(key);
        }catch (Exception e){
            e.printStackTrace();
        }
        return map;
    }

    /**
     * @param key        key
     * @param obj        要保存存在sp里面的对象
     * @param <V>        对象的泛型
     * @throws IOException
     */
    private <V extends Object> void put(String key, V obj) throws IOException {
        // Returning here leaves any earlier value under the key untouched.
        if (obj == null) {
            return;
        }
        // 实例化一个 ByteArrayOutputStream对象，用来装载序列化后的字节数据。
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                baos);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
        objectOutputStream.writeObject(obj);
        // 将序列化后的字节数据用BASE64编码成可以保存的字符串。
        String stringObj = new String(android.util.Base64.encode(
                baos.toByteArray(), Base64.DEFAULT));
        // 关闭输出流
        baos.close();
        objectOutputStream.close();
        // This goes through putString, which has no check for an empty key or an empty value.
        putString(key, stringObj);
    }

    private Object get(String key) throws IOException, ClassNotFoundException {
        // A missing key reads as "", which the check below turns into null.
        String str = getString(key);
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // 通过BASE64解码把取出的字符串还原成字节数据。
        byte[] stringToBytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
        // 然后再把byte数据转成ByteArrayInputStream数据类型，为下面转化成Object类做准备。
        ByteArrayInputStream bais = new ByteArrayInputStream(stringToBytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(bais);
        // 最后将ByteArrayInputStream转成Object类型。
        Object readObject = objectInputStream.readObject();
        // 关闭输入流。
        bais.close();
        objectInputStream.close();
        return readObject;
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public void putLong(String key, long value) {
        mSp.edit().putLong(key, value).commit();
    }

    /**
     * A missing key gives 0L, boxed.
     */
    public Long getLong(String key) {
        return mSp.getLong(key, 0L);
    }
    public boolean isTestCode(){
     // The flag is stored under "test_code" and defaults to false.
     return getInstance().getBoolenValue("test_code",false);
    }
    public void setTestCode(boolean isTest){
     getInstance().saveBooleanToSp("test_code",isTest);
    }
    public void saveStringList(String key,List<String> categoryList){
        // A null list deletes the key, so getStringList later returns null.
        if (categoryList == null){
            removeValue(key);
            return;
        }
        // Each element is followed by "/", so ["a","b"] becomes "a/b/"; an empty list gives "",
        // which saveStringToSp treats as a delete.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < categoryList.size(); i++) {
            stringBuffer.append(categoryList.get(i));
            stringBuffer.append("/");
        }
        saveStringToSp(key, stringBuffer.toString());
    }
    public List<String> getStringList(String key){
        List<String> tempList;
        String localCategoryString = getString(key);
        if (TextUtils.isEmpty(localCategoryString)){
            return null;
        }
        // split drops trailing empty strings, so "a/b/" gives ["a","b"]; an empty middle element,
        // as in "a//b/", stays as "".
        String[] categorys = localCategoryString.split("/");
        // The array is copied into an ArrayList so callers can add or remove elements, which the
        // fixed-size Arrays.asList view would not allow.
        tempList = new ArrayList<String>(Arrays.asList(categorys));
        return tempList;
    }
}
