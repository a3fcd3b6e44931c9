// Stand-in for the xmaihh serial-port library (needs a native library and a tty, not served here): the port
// path is opened as a file (a pty, a pipe or a plain file; a missing path throws IOException as the real port
// does). send() writes to it; a reader thread hands what arrives to onDataReceived. A plain file is read from
// its end on, and bytes appended to it later arrive. Baud rate, bits, parity and flow control have no meaning
// for a file.
package tp.xmaihh.serialport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import tp.xmaihh.serialport.bean.ComBean;

public abstract class SerialHelper {
    private String port;
    private volatile FileInputStream in;
    private FileOutputStream out;
    private volatile boolean open;

    public SerialHelper(String port, int baudRate) {
        this.port = port;
    }

    protected abstract void onDataReceived(ComBean comBean);

    public void open() throws IOException {
        File file = new File(port);
        if (!file.exists()) {
            throw new IOException("no serial port " + port);
        }
        in = new FileInputStream(file);
        out = new FileOutputStream(file, true);
        if (file.isFile()) {
            in.getChannel().position(file.length());
        }
        open = true;
        FileInputStream input = in;
        Thread reader = new Thread(() -> read(input), "SerialHelper " + port);
        reader.setDaemon(true);
        reader.start();
    }

    private void read(FileInputStream input) {
        byte[] buffer = new byte[512];
        try {
            while (open && in == input) {
                int size = input.read(buffer);
                if (size > 0) {
                    onDataReceived(new ComBean(Arrays.copyOf(buffer, size)));
                } else {
                    Thread.sleep(50);
                }
            }
        } catch (IOException | InterruptedException e) {
            if (in == input) {
                open = false;
            }
        }
    }

    public void close() {
        open = false;
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
        in = null;
        out = null;
    }

    public boolean isOpen() {
        return open;
    }

    public void send(byte[] bOutArray) {
        try {
            out.write(bOutArray);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setBaudRate(int baudRate) {
    }

    public void setStopBits(int stopBits) {
    }

    public void setDataBits(int dataBits) {
    }

    public void setParity(int parity) {
    }

    public void setFlowCon(int flowCon) {
    }
}
