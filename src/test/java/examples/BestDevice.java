package examples;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

/**
 * A headset's side of the "BEST" OTA protocol, whatever the link: it answers each frame the phone
 * writes (version and frame size, resume check, file info, segments checked by their CRC, the
 * closing 0x88) and keeps the image; it also serves its crash log and a flash dump.
 */
public class BestDevice {
    public final List<byte[]> frames = new CopyOnWriteArrayList<>();
    public final ByteArrayOutputStream image = new ByteArrayOutputStream();
    public volatile boolean finished;
    /** When false the device stops acknowledging segments. */
    public volatile boolean ackSegments = true;
    public byte[] crashLog = new byte[0];
    public byte[] flash = new byte[0];
    private final ByteArrayOutputStream segment = new ByteArrayOutputStream();
    private final int mtu;

    public BestDevice(int mtu) {
        this.mtu = mtu;
    }

    private static byte[] bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return data;
    }

    private static byte[] withLength(int command, byte[] body) {
        byte[] reply = new byte[5 + body.length];
        reply[0] = (byte) command;
        for (int i = 0; i < 4; i++) {
            reply[1 + i] = (byte) (body.length >> (8 * i));
        }
        System.arraycopy(body, 0, reply, 5, body.length);
        return reply;
    }

    /** The device's answer to one frame, or null when it answers nothing. */
    public synchronized byte[] answer(byte[] frame) {
        frames.add(frame);
        switch (frame[0] & 0xff) {
            case 0x8e: // hardware info: software 1.2, hardware 3.4, frame size
                return bytes(0x81, 'B', 'E', 'S', 'T', 2, 1, 4, 3, mtu & 0xff, mtu >> 8);
            case 0x8c: { // resume check: nothing to resume, new code
                byte[] reply = new byte[37];
                reply[0] = (byte) 0x8d;
                for (int i = 5; i < 37; i++) {
                    reply[i] = (byte) i;
                }
                return reply;
            }
            case 0x80:
                return bytes(0x87, 1);
            case 0x85:
                segment.write(frame, 1, frame.length - 1);
                return null;
            case 0x82: {
                CRC32 crc = new CRC32();
                crc.update(segment.toByteArray());
                long sent = (frame[5] & 0xffL) | (frame[6] & 0xffL) << 8 | (frame[7] & 0xffL) << 16 | (frame[8] & 0xffL) << 24;
                boolean ok = sent == crc.getValue();
                if (ok) {
                    image.write(segment.toByteArray(), 0, segment.size());
                }
                segment.reset();
                return ackSegments ? bytes(0x83, ok ? 1 : 0) : null;
            }
            case 0x88:
                finished = true;
                return bytes(0x83, 1);
            case 0x9e:
                return withLength(0x9e, crashLog);
            case 0x9c: // the dump lies at 0x3c000
                return bytes(0x9c, 0x00, 0xc0, 0x03, 0x00, flash.length & 0xff, flash.length >> 8, 0, 0);
            case 0x93:
                return withLength(0x93, flash);
            default:
                return null;
        }
    }
}
