/*
 * Robolectric tests launch the app without a login and answer the launch agreement. Accepting it
 * leads to the visitor home. Refusing it exits the process, which the test catches by turning exit
 * into an exception.
 */
package com.torritix.upgraded.ui;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.view.dialog.ServiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Job A1: the launcher asks for the agreement, and accepting it leads to the home shell of a
 * student who is not logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void acceptingTheAgreementOpensTheHomeOfAVisitor() {
        // The launcher activity shows the service agreement dialog as soon as it starts.
        assertTrue(app.activity() instanceof SchemeActivity);
        assertTrue(app.dialog() instanceof ServiceDialog);

        app.tap("tv_agreements_sure");

        assertEquals(PotentialStudentActivity.class, app.activity().getClass());
    }

    @Test
    @SuppressWarnings("removal")
    public void refusingTheAgreementEndsTheApp() {
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws with the status, so System.exit becomes a catchable exception; the
        // empty checkPermission lets installing this manager and every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            app.tap("tv_agreements_no_sure");
            // Reached only if the refusal returned without calling System.exit.
            fail("the app went on");
        } catch (SecurityException e) {
            // Status 0 is an ordinary exit, and finally restores the previous manager for the
            // other tests.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
