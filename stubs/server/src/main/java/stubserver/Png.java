/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Plain PNG pictures without AWT: solid placeholders and the digits of an image code. */
class Png {
    /** 3x5 dot patterns of the digits 0-9, one row a string. */
    private static final String[][] DIGITS = {
            {"111", "101", "101", "101", "111"}, {"010", "110", "010", "010", "111"},
            {"111", "001", "111", "100", "111"}, {"111", "001", "111", "001", "111"},
            {"101", "101", "111", "001", "001"}, {"111", "100", "111", "001", "111"},
            {"111", "100", "111", "101", "111"}, {"111", "001", "010", "010", "010"},
            {"111", "101", "111", "101", "111"}, {"111", "101", "111", "001", "111"}};

    /** A solid picture whose colour follows the name, so different placeholders tell apart. */
    static byte[] solid(String name, int w, int h) {
        int c = name.hashCode();
        int rgb = 0x404040 | (c & 0xBFBFBF);
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, rgb);
        return encode(px, w, h);
    }

    /** Dark digits on a light ground, each dot drawn as a square of `scale` pixels. */
    static byte[] digits(String text, int scale) {
        int pad = scale * 2;
        int w = pad * 2 + text.length() * 4 * scale - scale, h = pad * 2 + 5 * scale;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xEEF2FF);
        for (int k = 0; k < text.length(); k++) {
            String[] d = DIGITS[text.charAt(k) - '0'];
            for (int y = 0; y < 5; y++) {
                for (int x = 0; x < 3; x++) {
                    if (d[y].charAt(x) != '1') continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            px[(pad + y * scale + dy) * w + pad + (k * 4 + x) * scale + dx] = 0x1F2A60;
                        }
                    }
                }
            }
        }
        return encode(px, w, h);
    }

    private static byte[] encode(int[] px, int w, int h) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int p = px[y * w + x];
                    z.write(p >> 16 & 255);
                    z.write(p >> 8 & 255);
                    z.write(p & 255);
                }
            }
            z.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream i = new DataOutputStream(ihdr);
            i.writeInt(w);
            i.writeInt(h);
            i.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StubServer.UTF8);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
