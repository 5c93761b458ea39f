package com.fentelor.cabinet;

import org.junit.After;
import org.junit.Before;

import backend.BackendServer;

/**
 * A test against the backend replacement: it starts, with the privacy notice agreed, before each
 * test and stops after it, and a QR code a test held before the camera is taken away.
 */
public abstract class BackendTest {

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = TestSupport.startBackend();
        TestSupport.agreePrivacy();
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("qr.camera.text");
    }
}
