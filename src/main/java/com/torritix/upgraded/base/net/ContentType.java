/*
 * Plain String constants for form-encoded, multipart and JSON request body media types.
 */
package com.torritix.upgraded.base.net;

public class ContentType {

    public static final String ContentType_1 = "application/x-www-form-urlencoded";   //普通表单提交的格式,键值对 key=value
    public static final String ContentType_2 = "multipart/form-data";   //能上传二进制数据
    public static final String ContentType_3 = "application/json";    //json字符串
}
