/*
 * Collects every resource that res/ defines as a "type/name" key, then reads each given R.java
 * class by class and keeps an old id only when res/ still defines that resource and the id's type
 * byte matches the rest of its type. Styleable index constants become attr entries by looking up
 * the id at that index of their array. Each type still without an id gets a new type byte. All
 * kept ids then go to public.xml, and the layout-declared ids also go to ids.xml.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build step (generate-sources): writes values/public.xml so that aapt gives each resource that
 * res/ defines the numeric id it has in the checked-in R files; an id that only a layout
 * declares with "@+id/" is declared in values/ too, since aapt pins only those.
 * Usage: java build/PublicIds.java RES_DIR OUT_DIR R_SOURCE_DIR R.java...
 * (R_SOURCE_DIR is made here for aapt, which writes R there but does not make it).
 */
public class PublicIds {
    /**
     * Group 1 is the tag and group 2 its attributes. Only opening tags are matched, so nested
     * items inside arrays or styleables are seen as well.
     */
    static final Pattern NAMED = Pattern.compile("<(string|color|dimen|style|bool|integer|array|string-array|integer-array|plurals|attr|declare-styleable|item|drawable|fraction)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");
    static final Pattern ARRAY = Pattern.compile("public static final int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}");

    public static void main(String[] args) throws IOException {
        Path res = Paths.get(args[0]), out = Paths.get(args[1]);
        Files.createDirectories(Paths.get(args[2]));
        Map<String, String> defined = new HashMap<>();
        Set<String> layoutIds = new HashSet<>();
        // Without a res directory nothing is defined, so no R constant passes the check below and
        // public.xml gets only resources that are never created.
        if (Files.isDirectory(res)) {
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // The qualifier is cut off, so "drawable-hdpi" and "values-night" give
                    // "drawable" and "values".
                    String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
                    // Non-XML files such as images are defined by their file name alone, so they
                    // get no text to scan.
                    String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
                    if (type.equals("values")) {
                        Matcher m = NAMED.matcher(text);
                        while (m.find()) {
                            Matcher n = NAME.matcher(m.group(2));
                            if (!n.find()) continue;
                            String t = m.group(1);
                            if (t.equals("item")) {
                                Matcher itemType = TYPE.matcher(m.group(2));
                                if (!itemType.find()) continue;
                                t = itemType.group(1);
                            }
                            if (t.endsWith("-array")) t = "array";
                            if (t.equals("declare-styleable")) continue;
                            // The key uses the R field spelling, where dots become underscores.
                            // The value keeps the real name that public.xml needs: style
                            // "Theme.App" is stored as "style/Theme_App" → "Theme.App".
                            defined.put(t + "/" + n.group(1).replace('.', '_'), n.group(1));
                        }
                    } else {
                        // Everything from the first dot is dropped, so "icon.9.png" defines
                        // "drawable/icon".
                        String name = f.getFileName().toString().replaceAll("\\..*$", "");
                        defined.put(type + "/" + name, name);
                    }
                    // This runs on every XML file, values/ included, and each "@+id/x" defines
                    // id/x.
                    Matcher id = NEW_ID.matcher(text);
                    while (id.find()) {
                        defined.put("id/" + id.group(1), id.group(1));
                        layoutIds.add(id.group(1));
                    }
                }
            }
        }
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        Map<String, Integer> typeByte = new HashMap<>();
        Set<Integer> usedBytes = new HashSet<>(), usedIds = new HashSet<>();
        Map<String, Integer> pinned = new TreeMap<>();
        // Arguments from index 3 on are R files. A missing file is skipped, and an earlier file
        // wins over a later one through the pinned check.
        for (int i = 3; i < args.length; i++) {
            Path r = Paths.get(args[i]);
            if (!Files.exists(r)) continue;
            String type = null;
            Map<String, Integer> fileTypeByte = new HashMap<>();
            // each entry: type, name, value; a styleable's index constants name the attrs of its
            // array, whose ids are pinned too, so that the indexes keep their values
            List<String[]> entries = new ArrayList<>();
            Map<String, String[]> arrays = new HashMap<>();
            Map<String, Integer> indexes = new LinkedHashMap<>();
            // Lines are matched one at a time, so a styleable array must sit whole on one line to
            // be read.
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line);
                // A class line only switches the current type, for example to "attr" or
                // "styleable".
                if (c.find()) { type = c.group(1); continue; }
                Matcher a = ARRAY.matcher(line);
                if ("styleable".equals(type) && a.find()) { arrays.put(a.group(1), a.group(2).split("\\s*,\\s*")); continue; }
                Matcher f = field.matcher(line);
                if (type == null || !f.find()) continue;
                // Ints under styleable are positions in an array, not ids, so they are kept apart.
                if (type.equals("styleable")) indexes.put(f.group(1), Integer.decode(f.group(2)));
                else entries.add(new String[]{type, f.group(1), f.group(2)});
            }
            for (Map.Entry<String, Integer> e : indexes.entrySet()) {
                String array = null;
                for (String name : arrays.keySet())
                    if (e.getKey().startsWith(name + "_") && (array == null || name.length() > array.length())) array = name;
                // For "MyView = {0x7f010003, 0x7f010001}" and "MyView_size = 1", this adds
                // attr/size with id 0x7f010001.
                if (array != null && e.getValue() < arrays.get(array).length)
                    entries.add(new String[]{"attr", e.getKey().substring(array.length() + 1), arrays.get(array)[e.getValue()].trim()});
            }
            for (String[] entry : entries) {
                type = entry[0];
                String v = entry[2];
                // Long parsing accepts 0x7f040001, which is above Integer.MAX_VALUE, and the cast
                // keeps its bits.
                int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
                int b = (id >> 16) & 0xff;
                String key = type + "/" + entry[1];
                // This skips framework ids (package byte other than 0x7f), resources res/ no
                // longer defines, resources already pinned, and ids already given to another
                // resource.
                if ((id >>> 24) != 0x7f || !defined.containsKey(key) || pinned.containsKey(type + "/" + defined.get(key)) || usedIds.contains(id)) continue;
                Integer known = typeByte.get(type);
                // The first kept id of a type fixes its type byte, and no two types may share one.
                // If attr is fixed at 0x01, a later attr 0x7f02xxxx is dropped.
                if (known == null) {
                    if (usedBytes.contains(b)) continue;
                    typeByte.put(type, b);
                    usedBytes.add(b);
                } else if (known != b) {
                    continue;
                }
                pinned.put(type + "/" + defined.get(key), id);
                usedIds.add(id);
            }
        }
        // aapt numbers a type that has no pinned id from 1 up, and wants attr to be the first type, so
        // every other type that res/ defines is pinned too: one of its resources opens a free type number
        Map<String, String> firstOfType = new TreeMap<>();
        // Keys are sorted, so each type takes its alphabetically first resource.
        for (String key : new TreeSet<>(defined.keySet())) {
            firstOfType.putIfAbsent(key.split("/", 2)[0], defined.get(key));
        }
        // This is one above the highest type byte in use, or 2 when none is used: {1,2,4} gives 5.
        int next = usedBytes.stream().max(Integer::compare).orElse(1) + 1;
        for (Map.Entry<String, String> e : firstOfType.entrySet()) {
            String type = e.getKey();
            if (typeByte.containsKey(type)) continue;
            // With no R files, attr gets 1 while "anim" and the other types count on from 2 in
            // name order.
            int b = type.equals("attr") && !usedBytes.contains(1) ? 1 : next++;
            typeByte.put(type, b);
            usedBytes.add(b);
            // Entry 0 of a newly assigned type byte cannot clash with a kept id, because no kept
            // id uses that byte.
            pinned.put(type + "/" + e.getValue(), 0x7f000000 | (b << 16));
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            String[] typeAndName = e.getKey().split("/", 2);
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", typeAndName[0], typeAndName[1], e.getValue()));
            // Only ids that some "@+id/" declares are also declared as items.
            if (typeAndName[0].equals("id") && layoutIds.contains(typeAndName[1])) {
                ids.append(String.format("    <item type=\"id\" name=\"%s\" />%n", typeAndName[1]));
            }
        }
        Path values = out.resolve("values");
        Files.createDirectories(values);
        // Both files are rewritten on every run.
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"));
    }
}
