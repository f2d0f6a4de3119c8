/*
 * Reads and submits a user's completion information. personalInfoDetailModel posts with no
 * parameters to API.infoDetail. completeInfoModel turns a CompleteInfoBean into a parameter map
 * and posts it to API.completeInfo. Both use the OKHTTP Net builder with a JSON content type and a
 * timeout value of 10, and hand replies to the caller's NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CompleteInfoBean;
import com.torritix.upgraded.contract.PersonalInfoDetailContract;

import java.util.HashMap;

public class PersonalInfoDetailModelImp implements PersonalInfoDetailContract.PersonalInfoDetailModel {
    @Override
    public void personalInfoDetailModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.infoDetail)
                .setTimeout(10)
                .send(netCallBack);
    }

    /**
     * Builds the request body field by field from the bean. The bean itself must not be null,
     * because the first getter call would then throw a NullPointerException.
     */
    @Override
    public void completeInfoModel(Context context, CompleteInfoBean completeInfoBean, NetCallBack netCallBack) {

        // Only getters that return non-null are copied, so unset fields are left out rather than
        // sent as null. Empty strings are non-null, so they are sent. For example, a bean with
        // only name and qq set yields a two-key map holding name and qq.
        HashMap<String,Object>map = new HashMap<>();
        if (completeInfoBean.getName()!=null)
            map.put("name", completeInfoBean.getName());
        if (completeInfoBean.getCollege()!=null)
            map.put("college", completeInfoBean.getCollege());
        if (completeInfoBean.getMajor()!=null)
            map.put("major", completeInfoBean.getMajor());
        // Two keys are renamed on the way: getIn_college maps to "apply_college" and getIn_major
        // to "apply_major". Every other key matches its getter's name.
        if (completeInfoBean.getIn_college()!=null)
            map.put("apply_college", completeInfoBean.getIn_college());
        if (completeInfoBean.getIn_major()!=null)
            map.put("apply_major", completeInfoBean.getIn_major());
        if (completeInfoBean.getCard_front()!=null)
            map.put("card_front", completeInfoBean.getCard_front());
        if (completeInfoBean.getCard_back()!=null)
            map.put("card_back", completeInfoBean.getCard_back());
        if (completeInfoBean.getStu_card()!=null)
            map.put("stu_card", completeInfoBean.getStu_card());
        if (completeInfoBean.getCard_num()!=null)
            map.put("card_num", completeInfoBean.getCard_num());
        // sex, birthday and the later fields use the same null test, so whatever type a getter
        // returns is copied into the map as that object.
        if (completeInfoBean.getSex()!=null)
            map.put("sex", completeInfoBean.getSex());
        if (completeInfoBean.getBirthday()!=null)
            map.put("birthday", completeInfoBean.getBirthday());
        if (completeInfoBean.getParent_phone()!=null)
            map.put("parent_phone", completeInfoBean.getParent_phone());
        if (completeInfoBean.getAcademy()!=null)
            map.put("academy", completeInfoBean.getAcademy());
        if (completeInfoBean.getRemark()!=null)
            map.put("remark", completeInfoBean.getRemark());
        if (completeInfoBean.getType()!=null)
            map.put("type", completeInfoBean.getType());
        if (completeInfoBean.getCollege_year()!=null)
            map.put("college_year", completeInfoBean.getCollege_year());
        if (completeInfoBean.getPay_amount()!=null)
            map.put("pay_amount", completeInfoBean.getPay_amount());
        if (completeInfoBean.getMoney_sign()!=null)
            map.put("money_sign", completeInfoBean.getMoney_sign());
        if (completeInfoBean.getStu_sign()!=null)
            map.put("stu_sign", completeInfoBean.getStu_sign());
        if (completeInfoBean.getMajor_category()!=null)
            map.put("major_category", completeInfoBean.getMajor_category());
        if (completeInfoBean.getMajor_project()!=null)
            map.put("major_project", completeInfoBean.getMajor_project());
        if (completeInfoBean.getR_college()!=null)
            map.put("r_college", completeInfoBean.getR_college());
        if (completeInfoBean.getR_major()!=null)
            map.put("r_major", completeInfoBean.getR_major());
        if (completeInfoBean.getArts_science()!=null)
            map.put("arts_science", completeInfoBean.getArts_science());
        if (completeInfoBean.getDorm_no()!=null)
            map.put("dorm_no", completeInfoBean.getDorm_no());
        if (completeInfoBean.getQq()!=null)
            map.put("qq", completeInfoBean.getQq());

        // The map is complete before the Net is built, so adding a new bean field to the request
        // means adding its own null check above this point.
        new Net(context,HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.completeInfo)
                .setTimeout(10)
                .params(map)
                .send(netCallBack);
    }
}
