/*
 * Binds the ten views of the registration details screen into a ForecastNameActivity's fields and
 * clears them again. None of these views gets a listener, so unbind only has to null the fields,
 * and it may run once.
 */
package com.torritix.upgraded.ui.registration;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class ForecastNameActivity_ViewBinding implements Unbinder {
  private ForecastNameActivity target;

  public ForecastNameActivity_ViewBinding(ForecastNameActivity target) {
    // The lookups search the whole window through its decor view, so the content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ForecastNameActivity_ViewBinding(ForecastNameActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or has
    // another type. The layout must therefore contain all ten ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvCollegeYear = Utils.findRequiredViewAsType(source, R.id.tv_college_year, "field 'tvCollegeYear'", TextView.class);
    target.tvStudentType = Utils.findRequiredViewAsType(source, R.id.tv_student_type, "field 'tvStudentType'", TextView.class);
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tv_amount_paid, "field 'tvAmountPaid'", TextView.class);
    target.tvReceptionTeacher = Utils.findRequiredViewAsType(source, R.id.tv_reception_teacher, "field 'tvReceptionTeacher'", TextView.class);
    target.rvPayView = Utils.findRequiredViewAsType(source, R.id.rv_pay_view, "field 'rvPayView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ForecastNameActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so dropping these references is all the cleanup needed.
    target.tvTitle = null;
    target.tvName = null;
    target.tvTelephone = null;
    target.tvCollegeYear = null;
    target.tvStudentType = null;
    target.tvCollege = null;
    target.tvCompanyName = null;
    target.tvAmountPaid = null;
    target.tvReceptionTeacher = null;
    target.rvPayView = null;
  }
}
