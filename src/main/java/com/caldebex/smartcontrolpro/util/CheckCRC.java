/*
 * Computes a two-byte table-driven checksum over the first usDataLen bytes of a frame. PackCRC
 * writes it into the next two bytes, high byte first, and check compares those two bytes with it.
 */
package com.caldebex.smartcontrolpro.util;

public class CheckCRC {
    private byte[] data = {0x0f, 0x01, (byte) 0xfe, (byte) 0xff, (byte) 0xfe, 0x00, 0x31, 0x02, 0x0a, 0x01, 100, 0x00, 0x00, 0x00, 0x00};

    private void PackData() {
        PackCRC(data, (short) (data.length - 2));
    }

    private boolean checkData() {
        return check(data, (short) (data.length - 2));
    }

    private void PackCRC(byte[] puchMsg, short usDataLen) {
        short wCRC = 0;
        short i = 0;
        try {
            while (usDataLen != 0) {
                usDataLen--;
                byte a = (byte) (wCRC >> 8);
                byte b = (byte) (a ^ puchMsg[i]);
                wCRC <<= 8;
                // The table index is the running value's high byte XOR the message byte; the
                // running value is then shifted left eight bits and XORed with the table entry.
                wCRC ^= (PublicMethod.mbufintCRCTable[b & 0xff]);
                i++;
            }

            puchMsg[i++] = (byte) (wCRC >> 8);
            puchMsg[i++] = (byte) (wCRC & 0xff);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean check(byte[] puchMsg, int usDataLen) {
        short wCRC = 0;
        short i = 0;
        try {
            while (usDataLen != 0) {
                usDataLen = (short) (usDataLen - 1);
                byte a = (byte) (wCRC >> 8);
                byte b = (byte) (a ^ puchMsg[i]);
                wCRC <<= 8;
                wCRC ^= PublicMethod.mbufintCRCTable[b & 0xff];
                i++;
            }

            return puchMsg[i] == (byte) (wCRC >> 8) &&
                    puchMsg[i + 1] == (byte) (wCRC & 0xff);
        } catch (Exception e) {
            // An array shorter than usDataLen + 2 bytes throws here, and that yields false.
            return false;
        }
    }

}
