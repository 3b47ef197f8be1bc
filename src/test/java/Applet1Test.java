/*
 * Launches the program as an applet through AppletHost, checks that the label shows true, and
 * checks that the output button shows a warning dialog instead of writing Font.html. The dialog is
 * modal, so doClick blocks until a Swing timer finds the dialog, records its title and option
 * pane, and disposes it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

/**
 * アプレットとしての動作を、代用のアプレットホスト(stubs/AppletHost)から起動して確かめる
 */
class Applet1Test {
    JOptionPane shown;
    String title;

    @Test
    void appletShowsTrueAndRefusesOutput() throws Exception {
        File html = new File("Font.html");
        // Deleted first, so the final check proves the click did not create the file.
        html.delete();
        AppletHost.main(new String[0]);
        Frame1 frame = null;
        // getFrames includes every frame in the JVM, so only a showing Frame1 is taken; if several
        // match, the last one wins.
        for (Frame f : Frame.getFrames())
            if (f instanceof Frame1 && f.isShowing()) frame = (Frame1) f;
        assertTrue(frame.label.getText().endsWith("true"));

        // The error dialog is modal, so the timer closes it once it shows.
        Timer timer = new Timer(100, e -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    title = ((JDialog) w).getTitle();
                    // Assumes that the content pane's first component is the JOptionPane; if it is
                    // not, the cast fails inside the timer.
                    shown = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    ((Timer) e.getSource()).stop();
                    w.dispose();
                }
        });
        timer.start();
        // Index 1 of colorButtons is the button that must trigger the refusal; doClick returns
        // only after the timer closes the dialog.
        frame.colorButtons[1].doClick();
        timer.stop();
        frame.dispose();

        assertEquals("注意！", title);
        assertEquals("アプレットなのでファイルに出力出来ません。", shown.getMessage());
        // A positive icon width shows that the dialog carries a message icon.
        assertTrue(shown.getIcon().getIconWidth() > 0);
        assertFalse(html.exists());
    }
}
