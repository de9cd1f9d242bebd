/*
 * Shared static helpers for the app's screens: reading manifest meta-data, hashing text to
 * lowercase hex MD5, timestamps, turning server paths into full URLs, money and date formatting,
 * network and device details, and reading picked images as Base64. The methods keep no state of
 * their own. Several reach the application through YouJiuJiangApplication.getContext() rather than
 * a passed Context, so getAllUrl and getRealUrl need that context to exist first. getImei and
 * putSpuString read and write through SPUtils. All date parsing goes through one private parser.
 */
package com.example.a13001.jiujiucomment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共工具：清单 meta-data、请求签名（code = md5(safetyCode + timestamp)）、地址补全、格式化等。
 */
public class MyUtils {

    /**
     * 日期时间格式，getCurrentDate 输出、compare_date / getSeckilltime 解析都用它
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 读取清单 application 节点下的 meta-data（数字值也转成字符串）
     */
    public static String getMetaValue(Context context, String metaKey) {
        // Any value type is accepted, so a numeric meta-data entry comes back as its decimal text,
        // for example an Integer 123 gives "123".
        Object value = readMeta(context, metaKey);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * 读取数值型 meta-data（如 companyId），以字符串返回，因为它作为文本参数发送
     */
    public static String getMetaValueInt(Context context, String metaKey) {
        // Unlike getMetaValue, a Number is cut to its int part, so a Float 1.5 gives "1". Any
        // other value is turned to text and trimmed.
        Object value = readMeta(context, metaKey);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return String.valueOf(((Number) value).intValue());
        }
        return String.valueOf(value).trim();
    }

    /**
     * Shared by both meta getters. It returns null when the context or key is null, when the
     * package is not found, when the application has no meta-data bundle, or when the key is
     * absent.
     */
    private static Object readMeta(Context context, String metaKey) {
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            // GET_META_DATA is needed; without it ai.metaData is not filled in and every lookup
            // would give null.
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            return metaData == null ? null : metaData.get(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 32 位小写 MD5
     */
    public static String md5(String string) {
        // Null is hashed as the empty string, so it never throws.
        if (string == null) {
            string = "";
        }
        try {
            // UTF-8 is fixed so the same text gives the same digest on every device, whatever its
            // default charset.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending to eight hex digits.
                // A one-digit result such as "a" for 0x0a is padded to "0a", so the 16 digest
                // bytes always give 32 characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 当前时间戳（Unix 秒）
     */
    public static String getTimeStamp() {
        // Milliseconds are divided by 1000 with integer division, so the fraction of a second is
        // dropped rather than rounded.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 把服务器返回的相对地址补全：http(s) 原样返回，"//host/..." 补 https:，其余拼接 companyURL
     */
    public static String getAllUrl(String url) {
        // Both null and "" give "", never null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String u = url.trim();
        // Absolute and local schemes pass through after trimming only.
        if (u.startsWith("http://") || u.startsWith("https://") || u.startsWith("file:")
                || u.startsWith("content:")) {
            return u;
        }
        if (u.startsWith("//")) {
            // A scheme-relative path like "//host/x" only gets AppConstants.INTERNET_HEAD put in
            // front.
            return AppConstants.INTERNET_HEAD + u;
        }
        String base = getMetaValue(YouJiuJiangApplication.getContext(), "companyURL");
        if (base == null) {
            base = "";
        }
        // One trailing slash on the base is removed, and a leading slash is added to the path if
        // it lacks one, so exactly one slash joins them. For example, base "B/" with path
        // "uploads/a.jpg" gives "B/uploads/a.jpg". A missing companyURL leaves the path starting
        // with "/".
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (u.startsWith("/") ? u : "/" + u);
    }

    /**
     * null 转成空字符串
     */
    public static String getNotNullData(String data) {
        return data == null ? "" : data;
    }

    /**
     * 存一个字符串到 SPUtils 的同一个文件
     */
    public static void putSpuString(String key, String value) {
        SPUtils.put(key, value == null ? "" : value);
    }

    /**
     * 四舍五入保留两位小数
     */
    public static double formatDouble2(double d) {
        // NaN and infinities are returned unchanged, because BigDecimal cannot hold them.
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return d;
        }
        // Going through String.valueOf uses the shortest decimal form of the double. So 2.675
        // becomes "2.675" and rounds up to 2.68, instead of using the binary value just below it.
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 金额格式化为两位小数的文本，如 12.5 → "12.50"
     */
    public static String getTwoNumber(double d) {
        // toPlainString keeps trailing zeros and never uses exponent notation, so 3 becomes
        // "3.00".
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Text form of the formatter. Empty or null gives "0.00", and text that is not a number is
     * returned as it was, so the caller always gets something to show.
     */
    public static String getTwoNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            return "0.00";
        }
        try {
            // Surrounding whitespace is trimmed first, because BigDecimal rejects it.
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /**
     * 设备的 IPv4 地址（非回环），取不到时为 127.0.0.1
     */
    public static String getIPAddress(Context context) {
        try {
            // The first interface that is up and not loopback, and that has an IPv4 address, wins.
            // Order follows the system's enumeration, and IPv6 addresses are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // 无网络接口
        }
        // Also reached when there are no network interfaces at all or the enumeration throws.
        return "127.0.0.1";
    }

    /**
     * 首页保存的设备标识（IMEI 或随机 UUID），未保存时为空串
     */
    public static String getImei() {
        // The stored value is cast to String, so the entry under AppConstants.imei must be saved
        // as text.
        return (String) SPUtils.get(AppConstants.imei, "");
    }

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        // Only the active network is checked. It must exist and be connected, not just connecting.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            // The label is turned to text with String.valueOf, so a label given as a resource
            // shows its resolved text.
            return String.valueOf(pm.getApplicationLabel(ai));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 读取图片文件并转成 Base64 文本，读不到时为 null
     */
    public static String imageToBase64(String path) {
        // Null or empty paths give null without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(getRealUrl(path));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // The whole file is copied into memory 8 KB at a time before encoding, so memory use
            // grows with the image size.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP leaves out line breaks, so the text can be sent as one request field.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path, including after a read error. An error while
            // closing is ignored, so the result is kept.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 选图返回的路径（content:// 或 file://）转成 File 能读的文件路径
     */
    public static String getRealUrl(String path) {
        if (path == null) {
            return "";
        }
        if (path.startsWith("file://")) {
            // Uri.getPath removes the scheme and decodes escaped characters, for example %20
            // becomes a space.
            return Uri.parse(path).getPath();
        }
        if (path.startsWith("content://")) {
            Context context = YouJiuJiangApplication.getContext();
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(Uri.parse(path),
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                // Only the first row's DATA column is used. A null column, an empty cursor or any
                // query error falls through to returning the path unchanged.
                if (cursor != null && cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (data != null) {
                        return data;
                    }
                }
            } catch (Exception e) {
                // 查询不到时退回原路径
            } finally {
                // The cursor is closed whether or not the lookup succeeded.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Plain file paths and anything unresolved come back as they were.
        return path;
    }

    /**
     * 显示加载框（界面已结束时不显示）
     */
    public static void showLoading(ZProgressHUD zProgressHUD, Activity activity) {
        // Nothing is shown when the HUD or activity is null, or the activity is already finishing.
        if (zProgressHUD != null && activity != null && !activity.isFinishing()) {
            zProgressHUD.show();
        }
    }

    /**
     * 把图片保存到系统相册
     */
    public static String savePicture(Context context, Bitmap bitmap, String name) {
        // A null bitmap gives null without touching the gallery.
        if (bitmap == null) {
            return null;
        }
        // The title gets a millisecond suffix so repeated saves under one name stay apart. The
        // return value is whatever insertImage gives back.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                name + "_" + System.currentTimeMillis(), name);
    }

    /**
     * 当前日期时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDate() {
        // A new SimpleDateFormat is made on each call, because the class is not thread-safe.
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * 比较两个日期时间：date1 晚于 date2 返回 1，早于返回 -1，相同或无法解析返回 0
     */
    public static int compare_date(String date1, String date2) {
        // Each side is parsed with the lenient multi-format parser below. If either side fails,
        // the result is 0, the same as equal.
        Date d1 = parseDate(date1);
        Date d2 = parseDate(date2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // Long.compare gives exactly -1, 0 or 1, matching the documented results.
        return Long.compare(d1.getTime(), d2.getTime());
    }

    /**
     * 距离结束时间还有多少毫秒（已过期为 0），用作秒杀倒计时
     */
    public static long getSeckilltime(String endTime) {
        // Text that cannot be parsed counts as already ended, so it gives 0.
        Date end = parseDate(endTime);
        if (end == null) {
            return 0;
        }
        // Clamped at zero so a countdown never shows a negative time.
        return Math.max(0, end.getTime() - System.currentTimeMillis());
    }

    private static Date parseDate(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        // Replacing 'T' with a space lets ISO-style "date T time" text match the space-separated
        // patterns.
        String text = s.trim().replace('T', ' ');
        // Order matters. DateFormat.parse(String) may stop before the end of the text, so a
        // date-only pattern listed first would accept a full date-time and drop its time. Longer
        // patterns are therefore tried first.
        String[] formats = {DATE_FORMAT, "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm",
                "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String f : formats) {
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 取文本中的第一个整数，如 "库存：12件" → 12；没有数字时为 0
     */
    public static int getIntFromString(String s) {
        if (s == null) {
            return 0;
        }
        // The sign is taken only when it comes right before the digits, so "a-5b" gives -5.
        Matcher m = Pattern.compile("-?\\d+").matcher(s);
        if (m.find()) {
            try {
                // A run of digits too big for an int throws here and gives 0.
                return Integer.parseInt(m.group());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * id 转成请求参数：0 表示未选，发送空串
     */
    public static String getStr(int id) {
        // Any non-zero id, negative ones too, is sent as its decimal text.
        return id == 0 ? "" : String.valueOf(id);
    }
}
