/*
 * Exercises IoControl's overloaded textWrite, which copies between files, list models, JLists,
 * text components, arrays and maps depending on argument types, and also tests listChange. Files
 * live in a JUnit temporary directory and are read back with Files. The assertions pin exact
 * formats: trailing separators, a newline kept on the last piece, a 20-line cap and number
 * prefixes.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * IoControlのファイル、リスト、テキスト部品、配列の間の入出力を確かめる
 */
class IoControlTest {
    IoControl io = new IoControl();
    @TempDir
    Path dir;

    DefaultListModel list(String... s) {
        DefaultListModel dl = new DefaultListModel();
        for (String e : s) dl.addElement(e);
        return dl;
    }

    @Test
    void mapIsWrittenAndReadBack() throws Exception {
        File f = dir.resolve("map.txt").toFile();
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("a", "1");
        hm.put("b", "2");
        assertTrue(io.textWrite(hm, f, ","));
        // A map becomes two lines, keys and then values, with each item followed by the separator;
        // the key order relies on HashMap iteration for these keys.
        assertEquals(Arrays.asList("a,b,", "1,2,"), Files.readAllLines(f.toPath()));
        HashMap<String, String> read = new HashMap<String, String>();
        // Reading pairs each first-line key with the value in the same column, so a gets 1.
        io.textWrite(f, new DefaultListModel(), read, ",");
        assertEquals("1", read.get("a"));
        assertEquals("2", read.get("b"));
    }

    @Test
    void firstAndLastLineToAndFromTwoLists() throws Exception {
        File f = dir.resolve("two.txt").toFile();
        assertTrue(io.textWrite(list("x", "y"), list("1", "2"), f, ","));
        // Two lists become two lines with separators only between items, unlike the map form.
        assertEquals(Arrays.asList("x,y", "1,2"), Files.readAllLines(f.toPath()));
        Files.writeString(f.toPath(), "h1,h2\nmiddle\nl1,l2\n");
        DefaultListModel first = new DefaultListModel(), last = new DefaultListModel();
        // Only the first and last lines are split; the middle line is dropped.
        assertTrue(io.textWrite(f, first, last, ","));
        assertEquals(Arrays.asList("h1", "h2"), Arrays.asList(first.toArray()));
        assertEquals(Arrays.asList("l1", "l2"), Arrays.asList(last.toArray()));
    }

    @Test
    void linesAndPiecesToAndFromList() throws Exception {
        File f = dir.resolve("lines.txt").toFile();
        assertTrue(io.textWrite(list("a", "b"), f));
        DefaultListModel read = new DefaultListModel();
        assertTrue(io.textWrite(f, read));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(read.toArray()));

        assertTrue(io.textWrite(list("a", "b"), f, ","));
        assertEquals(Arrays.asList("a,b"), Files.readAllLines(f.toPath()));
        read = new DefaultListModel();
        assertTrue(io.textWrite(f, read, ","));
        // Splitting the raw file text leaves the writer's newline on the last piece, so "a,b\n"
        // gives "a" and "b\n".
        assertEquals(Arrays.asList("a", "b\n"), Arrays.asList(read.toArray()));
    }

    @Test
    void listFileErrorPaths() throws Exception {
        // A missing file yields false rather than an exception.
        assertFalse(io.textWrite(dir.resolve("missing.txt").toFile(), new DefaultListModel()));
        File f = dir.resolve("many.txt").toFile();
        DefaultListModel many = new DefaultListModel();
        for (int i = 0; i < 25; i++) many.addElement("e" + i);
        assertTrue(io.textWrite(many, f));
        // Of 25 elements only e0 through e19 are written, a cap of 20 lines.
        assertEquals(20, Files.readAllLines(f.toPath()).size());
        assertEquals("e19", Files.readAllLines(f.toPath()).get(19));
    }

    @Test
    void textComponents() throws Exception {
        File f = dir.resolve("area.txt").toFile();
        Files.writeString(f.toPath(), "from file\n");
        JTextArea area = new JTextArea("old");
        // The area's old text is replaced, and the file's trailing newline is kept.
        assertTrue(io.textWrite(f, area));
        assertEquals("from file\n", area.getText());
        area.setText("written");
        assertTrue(io.textWrite(area, f));
        assertEquals("written", Files.readString(f.toPath()));

        assertTrue(io.textWrite(list("a", "b"), area));
        // List items are joined with newlines, with no trailing one.
        assertEquals("a\nb", area.getText());
        area.setText("x\n\ny\n");
        DefaultListModel dl = list("old");
        assertTrue(io.textWrite(area, dl));
        // The old contents are replaced, and the blank line between x and y is dropped.
        assertEquals(Arrays.asList("x", "y"), Arrays.asList(dl.toArray()));
    }

    @Test
    void arrays() {
        DefaultListModel dl = list("old");
        assertTrue(io.textWrite(new String[] {"x", "y"}, dl));
        assertEquals(Arrays.asList("x", "y"), Arrays.asList(dl.toArray()));
        String[] rs = new String[2];
        // The target array must already have one slot per element.
        assertTrue(io.textWrite(dl, rs));
        assertArrayEquals(new String[] {"x", "y"}, rs);

        JList jl = new JList();
        // With a start number, entries are prefixed from it, so 1 gives "1. x" and "2. y".
        assertTrue(io.textWrite(rs, jl, 1));
        assertEquals("1. x", jl.getModel().getElementAt(0));
        assertEquals("2. y", jl.getModel().getElementAt(1));
        io.textWrite(rs, jl);
        assertEquals("x", jl.getModel().getElementAt(0));
    }

    @Test
    void listChangeMovesToFront() {
        DefaultListModel dl = list("a", "b", "c");
        // new String makes a distinct object, so the match must use equals; the found item moves
        // to index 0 and the rest keep their order.
        assertTrue(io.listChange(dl, new String("c")));
        assertEquals(Arrays.asList("c", "a", "b"), Arrays.asList(dl.toArray()));
        // An absent item returns false and leaves the list unchanged.
        assertFalse(io.listChange(dl, "z"));
        assertEquals(Arrays.asList("c", "a", "b"), Arrays.asList(dl.toArray()));
    }
}
