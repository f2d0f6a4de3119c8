/*
 * Reuses the parent's start-up and then replaces the pager's content and its page listener. Its
 * only other job is to answer each GetPermissionsEvent with a matching SetPermissionsEvent on the
 * default EventBus, without any check.
 */
package com.torritix.upgraded.ui;

import com.torritix.upgraded.adapter.HomeAdapter;
import com.torritix.upgraded.adapter.HomeOnPageChangeListener;
import com.torritix.upgraded.event.GetPermissionsEvent;
import com.torritix.upgraded.event.SetPermissionsEvent;

import de.greenrobot.event.EventBus;

/**
 * Home shell of enrolled students (AgreeType other than "" and "0"). It starts like
 * PotentialStudentActivity (version check, reminders, notices) but pages through HomeAdapter: home,
 * learning centre and mine.
 */
public class MainActivity extends PotentialStudentActivity {

    @Override
    public void doBusiness() {
        // Must run first: the adapter and listener set below overwrite what the parent set up on
        // homeVp and tableLayout, which are inherited fields.
        super.doBusiness();
        homeVp.setAdapter(new HomeAdapter(getSupportFragmentManager()));
        // Removes any listener the parent attached, so page changes reach only
        // HomeOnPageChangeListener and are not handled twice.
        homeVp.clearOnPageChangeListeners();
        homeVp.addOnPageChangeListener(new HomeOnPageChangeListener(this, tableLayout));
    }

    /**
     * Mine and the learning centre ask here before opening a screen that needs an enrolled student;
     * this shell only hosts enrolled students, so the request is granted at once.
     */
    public void onEventMainThread(GetPermissionsEvent getPermissionsEvent) {
        EventBus.getDefault().post(new SetPermissionsEvent(getPermissionsEvent.getType()));
    }
}
