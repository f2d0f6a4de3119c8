// Stand-in for citypickerview 5.x (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.style.citypickerview;

/**
 * The small province/city/district table the stand-in picker offers. One entry per province:
 * "province>city:district,district;city:district,...".
 */
final class CityData {

    static final String[] MAINLAND = {
            "北京市>北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市>上海市:黄浦区,徐汇区,静安区,浦东新区",
            "安徽省>合肥市:蜀山区,包河区,庐阳区,瑶海区;芜湖市:镜湖区,鸠江区,弋江区;蚌埠市:蚌山区,龙子湖区,禹会区",
            "江苏省>南京市:玄武区,秦淮区,鼓楼区;苏州市:姑苏区,吴中区,虎丘区",
            "浙江省>杭州市:上城区,西湖区,滨江区;宁波市:海曙区,江北区,鄞州区",
            "广东省>广州市:天河区,越秀区,海珠区;深圳市:福田区,罗湖区,南山区",
    };

    /** Hong Kong, Macau and Taiwan, listed when CityConfig.isShowGAT(). */
    static final String[] GAT = {
            "香港特别行政区>香港岛:中西区,湾仔区,东区",
            "澳门特别行政区>澳门半岛:花地玛堂区,大堂区",
            "台湾省>台北市:中正区,大安区",
    };

    private CityData() {
    }
}
