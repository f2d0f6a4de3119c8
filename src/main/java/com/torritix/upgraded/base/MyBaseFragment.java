/*
 * Runs a page through onAttach (store the context), onCreate (initParams with the arguments, then
 * EventBus registration), onCreateView (bindView or the inflated bindLayout, ButterKnife binding,
 * initView) and onViewCreated (doBusiness, then the first-show check). The shown flag and rootView
 * together make onFragmentVisibleChange(true) fire at most once per created view: at once if the
 * page is already visible, otherwise later from setUserVisibleHint.
 */
package com.torritix.upgraded.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Base of the app's pages: mContext is the host activity; the page is built from bindView() or
 * bindLayout(), bound, handed to initView, then doBusiness runs. onFragmentVisibleChange(true)
 * loads the page the first time its view shows in its pager, once doBusiness has run: the pages
 * build their content there, and a page shown again keeps what it built (options, answers, pages).
 */
public abstract class MyBaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;
    private Unbinder unbinder;
    private View rootView;
    /**
     * True once onFragmentVisibleChange(true) has fired for the current view; cleared in
     * onDestroyView so that a rebuilt view loads again.
     */
    private boolean shown;

    public abstract int bindLayout();

    public View bindView() {
        return null;
    }

    public void initParams(Bundle params) {
    }

    public void initView(View view) {
    }

    public abstract void doBusiness();

    public void widgetClick(View v) {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams(getArguments());
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // A page without onEventMainThread handlers has nothing to register.
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = bindView();
        if (view == null) {
            view = inflater.inflate(bindLayout(), container, false);
        }
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doBusiness();
        // rootView is set only after doBusiness, so a visibility hint that arrives earlier does
        // nothing and the check below covers it instead.
        rootView = view;
        if (getUserVisibleHint()) {
            showFirstTime();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may send the hint before the view exists, and rootView guards that case; a false
        // hint is ignored, so the callback never fires with false.
        if (rootView != null && isVisibleToUser) {
            showFirstTime();
        }
    }

    private void showFirstTime() {
        if (!shown) {
            shown = true;
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        shown = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
