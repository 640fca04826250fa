/*
 * Decodes as Media3 does: UTF-8 or else ISO-8859-1 text, then StreamTitle and StreamUrl pairs
 * matched case-insensitively.
 */
package z4;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in: Media3 IcyDecoder: reads StreamTitle and StreamUrl from an ICY block. */
public final class IcyDecoder implements r3.f_2 {
    private static final Pattern PAIR = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    @Override
    public q3.d0_2 s(v4.a_2 buffer) {
        ByteBuffer data = buffer.k;
        byte[] raw = new byte[data.remaining()];
        data.get(raw);
        String text;
        try {
            text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(raw)).toString();
        } catch (CharacterCodingException e) {
            text = new String(raw, StandardCharsets.ISO_8859_1);
        }
        String title = null, url = null;
        Matcher m = PAIR.matcher(text);
        for (int at = 0; m.find(at); at = m.end()) {
            String key = m.group(1).toLowerCase();
            if (key.equals("streamtitle")) title = m.group(2);
            else if (key.equals("streamurl")) url = m.group(2);
        }
        return new q3.d0_2(buffer.m, new c_2(raw, title, url));
    }
}
