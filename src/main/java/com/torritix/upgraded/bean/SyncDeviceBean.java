/*
 * Groups six String values describing one file-sync step from a device, each with a getter and
 * setter and no validation.
 */
package com.torritix.upgraded.bean;

public class SyncDeviceBean {

    private String file_name;  //文件名字
    private String file_create_time;  //文件创建时间戳
    /**
     * flag holds text, so checks must compare Strings such as "1"; the Integer 1 never equals it,
     * and an unset flag is null.
     */
    private String flag;  //同步标志  1 = 开始  2 = 中间 3 = 结束
    private String device_id;  //设备ID
    private String ctime;  //时间戳
    /**
     * Also text, so "1" and "2" must be compared as Strings; the value is null until set.
     */
    private String system;  //操作系统（1= android ,2 = ios）

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_create_time() {
        return file_create_time;
    }

    public void setFile_create_time(String file_create_time) {
        this.file_create_time = file_create_time;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}
