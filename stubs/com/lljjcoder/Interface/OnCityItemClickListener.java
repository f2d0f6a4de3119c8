// Stand-in for citypickerview 5.x (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Result of the city picker; override what is needed.
 */
public abstract class OnCityItemClickListener {

    /** The user confirmed this province, city and district. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** The user closed the picker without choosing. */
    public void onCancel() {
    }
}
