/*
 * Converts between timestamps, date strings and millisecond durations, and reads the current time
 * from a web server's Date header. Formatting methods treat 0 as no value and return "", while
 * parsing methods return 0 for "", so that case round-trips. Each call builds its own
 * SimpleDateFormat in the default locale and time zone. Durations are split into zero-padded
 * parts, and timerList holds timers that removeTimer cancels together.
 */
package com.torritix.upgraded.utils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class TimeUtils {

    /**
     * Shared app-wide; callers add their timers here so removeTimer can cancel them all at once.
     */
    public static List<Timer> timerList = new ArrayList<>();

    //删除定时器
    public static void removeTimer(){
        if(timerList.size() == 0){
            return;
        }
        //取消所有的定时器
        for(int i = 0;i<timerList.size();i++) {
            // Every timer is cancelled before the list is cleared, so none keeps firing after
            // removal.
            timerList.get(i).cancel();
        }
        timerList.clear();
    }


    //区分出 时间（天 小时 分钟 秒）
    public static List<String> getTime(long time) {
        // Splits milliseconds into days, hours, minutes and seconds, each padded to at least two
        // digits; e.g. 90061000 is 1 day, 1 hour, 1 minute and 1 second, giving
        // ["01","01","01","01"]. Leftover milliseconds are dropped and days may exceed two digits.
        List<String> list = new ArrayList<>();
        // Negative input yields an empty list instead of four parts, so callers must check the
        // size.
        if (time < 0) {//小于0说明没有时间
            return list;
        }
        // 天
        long day = time / (24 * 60 * 60 * 1000);
        long hourc = time - day * 24 * 60 * 60 * 1000;
        //小时
        long hour = hourc / (60 * 60 * 1000);
        long minuteC = hourc - hour * 60 * 60 * 1000;
        //分钟
        long minute = minuteC / (60 * 1000);
        long secondC = minuteC - minute * 60 * 1000;
        //秒
        long second = secondC / 1000;
        if (day >= 10) {
            list.add(day + "");
        } else {
            list.add("0" + day);
        }
        if (hour >= 10) {
            list.add(hour + "");
        } else {
            list.add("0" + hour);
        }
        if (minute >= 10) {
            list.add(minute + "");
        } else {
            list.add("0" + minute);
        }
        if (second >= 10) {
            list.add(second + "");
        } else {
            list.add("0" + second);
        }
        return list;
    }
    /**
     * 将字符串转为时间戳
     */
    public static long commonDateToStamp(String format, String time) throws ParseException {
        // An empty string maps to 0, the same value the formatting methods turn back into "".
        if("".equals(time)){
            return 0;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = simpleDateFormat.parse(time);
        return date.getTime();
    }
    /**
     * 将时间戳转化为时间
     */
    public static String commonToDateDays(long time, String format){
        if(time == 0){
            return "";
        }
        SimpleDateFormat sdr = new SimpleDateFormat(format);
        return sdr.format(new Date(time));
    }

    /**
     * 将字符串转为时间戳
     */
    public static long dateToStamp(String s) throws ParseException {
        if("".equals(s)){
            return 0;
        }
        // The pattern separates hour and minute with a hyphen and ends with a literal character,
        // so input must match it exactly or parse throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm分");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    /**
     * 将字符串转为时间戳
     */
    public static long dateHourToStamp(String s) throws ParseException {
        if("".equals(s)){
            return 0;
        }
        // Only hour and minute are parsed, so the date falls on the epoch day in the default time
        // zone; the result equals milliseconds since midnight only when that zone is UTC, where
        // "01:30" gives 5400000.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }
    /**
     * 将时间戳转化为时间
     */
    public static String stampToDateDays(long s){
        if(s == 0){
            return "";
        }
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日");
        return sdr.format(new Date(s));
    }

    /**
     * 将时间戳转化为时间
     */
    public static String stampToDate(long s){
        if(s == 0){
            return "";
        }
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdr.format(new Date(s));
    }

    /**
     * 将时间戳转化为时间
     */
    public static String stampToDateWeek(long s){
        if(s == 0){
            return "";
        }
        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd号");
        return sdr.format(new Date(s));
    }
    /**
     * 取时间戳当天的时分，转为毫秒数
     */
    public static Long stampToDateNowTime(long s){
        if(s == 0){
            return 0L;
        }
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        String d = sdr.format(new Date(s));
        String[] strs = d.split(":");
        // Local time of day as milliseconds since midnight, seconds ignored; e.g. 14:30 gives
        // 14*3600000 + 30*60000 = 52200000.
        return Long.parseLong(strs[0]) * 60 * 60 * 1000 + Long.parseLong(strs[1]) * 60 * 1000;
    }
    /**
     * 将毫秒数转为 时:分
     */
    public static String timeMinute(Long time){
        StringBuilder heq = new StringBuilder();
        StringBuilder keq = new StringBuilder();
        // Whole hours padded to two digits, then the remaining minutes padded the same way; e.g.
        // 5400000 gives "01:30", and leftover seconds are dropped.
        long i = time / 1000 / 60 / 60;
        String h = i + "";
        if(h.length() == 1){
            heq.append("0");
            heq.append(h);
        }else{
            heq.append(h);
        }
        int hours = Integer.parseInt(h);
        Long hou = hours * 60 * 60 * 1000L;
        Long fen = time - hou;
        // A zero remainder gives "00" here; a remainder under one minute also ends as "00" through
        // the else branch.
        if(fen == 0){
            keq.append("00");
        }else{
            long f = fen / 1000 / 60;
            String ke = f + "";
            if(ke.length() == 1){
                keq.append("0");
                keq.append(ke);
            }else{
                keq.append(ke);
            }
        }
        return heq.toString() + ":" + keq.toString();
    }
    /**
     * 将毫秒数转为小时
     */
    public static String timeHour(Long time){
        StringBuilder heq = new StringBuilder();
        StringBuilder keq = new StringBuilder();
        // Same split as timeMinute, but only the hour part is returned, e.g. 5400000 gives "01".
        long i = time / 1000 / 60 / 60;
        String h = i + "";
        if(h.length() == 1){
            heq.append("0");
            heq.append(h);
        }else{
            heq.append(h);
        }
        int hours = Integer.parseInt(h);
        Long hou = hours * 60 * 60 * 1000L;
        Long fen = time - hou;
        if(fen == 0){
            keq.append("00");
        }else{
            long f = fen / 1000 / 60;
            String ke = f + "";
            if(ke.length() == 1){
                keq.append("0").append(ke);
            }else{
                keq.append(ke);
            }
        }
        return heq.toString();
    }
    /**
     * 将毫秒数转为不足一小时的分钟
     */
    public static String timeMinute1(Long time){
        StringBuilder heq = new StringBuilder();
        StringBuilder keq = new StringBuilder();
        // Returns only the minutes left after whole hours, e.g. 5400000 gives "30" and 3600000
        // gives "00".
        long i = time / 1000 / 60 / 60;
        String h = i + "";
        if(h.length() == 1){
            heq.append("0").append(h);
        }else{
            heq.append(h);
        }
        int hours = Integer.parseInt(h);
        Long hou = hours * 60 * 60 * 1000L;
        Long fen = time - hou;
        if(fen == 0){
            keq.append("00");
        }else{
            long f = fen / 1000 / 60;
            String ke = f + "";
            if(ke.length() == 1){
                keq.append("0");
                keq.append(ke);
            }else{
                keq.append(ke);
            }
        }
        return keq.toString();
    }
    /**
     * 将时间戳转化为时间
     */
    public static String stampToDateYear(long s){
        if(s == 0){
            return "";
        }
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy");
        return sdr.format(new Date(s));
    }
    /**
     * 将时间戳转化为时间
     */
    public static String stampToDateMonth(long s){
        if(s == 0){
            return "";
        }
        SimpleDateFormat sdr = new SimpleDateFormat("MM");
        return sdr.format(new Date(s));
    }
    /**
     * 将时间戳转化为时间
     */
    public static String stampToDateYearAndMonth(long s){
        if(s == 0){
            return "";
        }
        // Year and month joined by a hyphen, in the default time zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM");
        return sdr.format(new Date(s));
    }

    /**
     * 获取当前网络时间
     */
    public static void getNetTime() {
        // Runs on a new thread because Android rejects network access on the main thread; the Date
        // header is formatted to seconds and parsed back to milliseconds, and failures are only
        // printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("http://www.baidu.com");
                    URLConnection conn = url.openConnection();
                    conn.connect();
                    // URLConnection.getDate returns 0 when the response has no Date header.
                    long ld = conn.getDate();
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar ca = Calendar.getInstance();
                    ca.setTimeInMillis(ld);
                    String date = df.format(ca.getTime());
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }).start();
    }



    /**
     * 通过访问网站链接来获取网站时间
     * 获取百度服务器返回的日期时间：
     */
    public static long getWebsiteDatetime(String webUrl) {

        try {
            // Connects to a fixed URL on the calling thread, so it blocks and must not run on the
            // main thread; returns the server's Date header in milliseconds, or 0 when the header
            // is missing or the connection fails.
            URL url = new URL("http://www.baidu.com");// 取得资源对象
            URLConnection uc = url.openConnection();// 生成连接对象
            uc.connect(); // 发出连接
            long ld = uc.getDate(); // 取得网站日期时间
            return ld;
} catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 时间转换
     * eg:00:xx:xx
     */
    public static String getCountDown(int time) {
        // Seconds to "00:mm:ss": i is whole minutes and j the remaining seconds, each padded to
        // two digits; e.g. 125 gives "00:02:05". The hour field is always "00" and minutes are not
        // capped, so 4500 gives "00:75:00".
        int i = time / 60;
        String h = "";
        if (i > 0){
            if(i >= 10){
                int j = time % 60;
                if(j >= 10){
                    h = "00:" + i +":" + j;
                }else {
                    h = "00:" + i +":0" + j;
                }
            }else {
                int j = time % 60;
                if(j >= 10){
                    h = "00:0" + i +":" + j;
                }else {
                    h = "00:0" + i +":0" + j;
                }
            }
        }else {
            // Under one minute only seconds are shown, e.g. 7 gives "00:00:07".
            int j = time % 60;
            if (j >= 0 && j < 10) {
                return "00:00:0" + j;
            }
            return "00:00:" + j;
        }
        return h;
    }

}
