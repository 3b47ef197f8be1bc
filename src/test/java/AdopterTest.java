/*
 * Drives the desktop window built by new Adopter(null) through real button clicks, then checks the
 * label, text field, text pane and Font.html. Each test gets a fresh window, and teardown disposes
 * it and deletes Font.html so that one test's output cannot reach the next. Buttons are found by
 * caption, not by index.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * デスクトッププログラムとしての動作を、mainと同じnew Adopter(null)から、実際のボタンを押して確かめる
 */
class AdopterTest {
    Frame1 frame;
    /**
     * Resolved against the working directory, which is where the output button is expected to
     * write.
     */
    File html = new File("Font.html");

    @BeforeEach
    void start() {
        frame = new Adopter(null).frame;
    }

    @AfterEach
    void end() {
        frame.dispose();
        html.delete();
    }

    /**
     * Clicks every button in both arrays whose caption equals text; a caption that matches nothing
     * clicks nothing, so the later assertions fail instead.
     */
    void press(String text) {
        for (JButton b : frame.buttons)
            if (b.getText().equals(text)) b.doClick();
        for (JButton b : frame.colorButtons)
            if (b.getText().equals(text)) b.doClick();
    }

    @Test
    void startShowsTheWindowAsNoApplet() {
        assertTrue(frame.isShowing());
        // The label ends with the applet flag, which must be false because Adopter was given null.
        assertTrue(frame.label.getText().endsWith("false"));
    }

    @Test
    void fontButtonCopiesTextAndSetsFont() {
        frame.textField.setText("abc");
        press("Serif");
        assertEquals("abc", frame.label.getText());
        assertEquals("Serif", frame.label.getFont().getName());
        assertEquals("Serif", frame.textField.getFont().getName());
        // 20 is the starting size, since one point+5 press in the next test gives 25.
        assertEquals(20, frame.label.getFont().getSize());
        assertEquals(20, frame.textField.getFont().getSize());
    }

    @Test
    void pointButtonsChangeSizeNeverBelowOne() {
        press("point+5");
        assertEquals(25, frame.label.getFont().getSize());
        assertEquals(25, frame.textField.getFont().getSize());
        // 25から20に戻り、さらに5回で下限の1に止まる
        for (int i = 0; i < 6; i++) press("point-5");
        assertEquals(1, frame.label.getFont().getSize());
        assertEquals(1, frame.textField.getFont().getSize());
    }

    @Test
    void codeAppendsALinePerPress() throws Exception {
        frame.textField.setText("abc");
        // The expected line is the field text, a colon, two spaces, then a Font constructor for
        // the current font, which is still Dialog, PLAIN, 20 because no font button has been
        // pressed.
        String line = "abc:  Font f=new Font(\"Dialog\",Font.PLAIN,20)\n";
        press("code");
        assertEquals(line, frame.document.getText(0, frame.document.getLength()));
        press("code");
        // A second press appends another identical line instead of replacing the first.
        assertEquals(line + line, frame.document.getText(0, frame.document.getLength()));
        assertEquals(20, frame.textPane.getFont().getSize());
    }

    @Test
    void outputWritesAndReplacesFontHtml() throws Exception {
        frame.textField.setText("abc");
        press("code");
        press("output");
        String one = frame.textPane.getText();
        // The file must hold exactly the pane text, read back as UTF-8.
        assertEquals(one, Files.readString(html.toPath(), StandardCharsets.UTF_8));
        press("code");
        press("output");
        assertNotEquals(one, frame.textPane.getText());
        // After more code, the file again equals the longer pane text, so output replaces
        // Font.html rather than appending to it.
        assertEquals(frame.textPane.getText(), Files.readString(html.toPath(), StandardCharsets.UTF_8));
    }
}
