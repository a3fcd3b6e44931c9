package com.caldebex.smartcontrolpro.testing;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test that starts the panel on the stand-in bus (PanelRig.start) and stops it after. */
@RunWith(RobolectricTestRunner.class)
public abstract class PanelCase {

    protected PanelRig rig;

    @Before
    public void startPanel() throws Exception {
        rig = PanelRig.start();
    }

    @After
    public void stopPanel() {
        rig.stop();
    }
}
