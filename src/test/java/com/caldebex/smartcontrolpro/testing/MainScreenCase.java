package com.caldebex.smartcontrolpro.testing;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test that starts on MainActivity with the panel on the stand-in bus, and stops the panel after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainScreenCase {

    protected PanelRig rig;

    @Before
    public void startPanel() throws Exception {
        rig = PanelRig.start();
        rig.startMain();
    }

    @After
    public void stopPanel() {
        rig.stop();
    }
}
