// Stand-in for the xmaihh serial-port library (needs a native library and a tty, not served here): bytes
// received from the port.
package tp.xmaihh.serialport.bean;

public class ComBean {
    public byte[] bRec;

    public ComBean(byte[] bRec) {
        this.bRec = bRec;
    }
}
