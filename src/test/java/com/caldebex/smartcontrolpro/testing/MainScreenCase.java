package com.caldebex.smartcontrolpro.testing;

import org.junit.Before;

/** A test that starts on MainActivity with the panel on the stand-in bus, and stops the panel after it. */
public abstract class MainScreenCase extends PanelCase {

    @Before
    public void startMainScreen() {
        rig.startMain();
    }
}
