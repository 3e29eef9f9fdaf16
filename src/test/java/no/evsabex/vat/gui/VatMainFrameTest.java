/*
 * Tests drive the VAT calculator's real Swing window: start launches it through main and picks out
 * the showing frame, find walks the component tree to collect widgets by type, and each test
 * asserts on what appears. The @After hook disposes every window so no frame or dialog leaks into
 * the next test.
 */
package no.evsabex.vat.gui;

import static org.junit.Assert.*;

import java.awt.*;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import org.junit.After;
import org.junit.Test;

public class VatMainFrameTest {

    /**
     * Searches depth first, so results keep component order; a matching container is added and
     * also searched.
     */
    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }

    private static JFrame start() {
        VatMainFrame.main(new String[0]);
        // Only a VatMainFrame that is already showing counts; otherwise the test fails here.
        for (Frame f : Frame.getFrames()) if (f instanceof VatMainFrame && f.isShowing()) return (JFrame) f;
        throw new AssertionError("no calculator window");
    }

    @After
    public void disposeWindows() {
        for (Window w : Window.getWindows()) w.dispose();
    }

    @Test
    public void startOpensCentredCalculatorWindow() {
        JFrame frame = start();
        assertEquals("Hedmark fylkesskattekontor - Computer party VAT calculator", frame.getTitle());
        assertEquals(new Dimension(500, 200), frame.getSize());
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Checks that the frame's midpoint sits at the screen's midpoint. With integer division on
        // a 1920-wide screen, x must be 710, since 710 + 500/2 = 960.
        assertEquals(screen.width / 2, frame.getX() + frame.getWidth() / 2);
        assertEquals(screen.height / 2, frame.getY() + frame.getHeight() / 2);
        List<String> labels = new ArrayList<>();
        for (JLabel l : find(frame, JLabel.class)) labels.add(l.getText());
        assertTrue(labels.containsAll(List.of("Number of attendants", "Price for tickets")));
        assertEquals(2, find(frame, JTextField.class).size());
        assertEquals("CALCULATE VAT!", find(frame, JButton.class).get(0).getText());
    }

    @Test
    public void calculateShowsEpicFailOverWindow() throws Exception {
        JFrame frame = start();
        for (JTextField t : find(frame, JTextField.class)) t.setText("120");
        JButton button = find(frame, JButton.class).get(0);
        // Queuing the click on the event thread keeps a modal dialog from blocking the test
        // thread.
        SwingUtilities.invokeLater(button::doClick);
        JDialog dialog = null;
        // Polls at most 100 times, 100 ms apart, which is about ten seconds.
        for (int i = 0; dialog == null && i < 100; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && "EPIC FAIL!".equals(((JDialog) w).getTitle())) dialog = (JDialog) w;
        }
        assertNotNull("no EPIC FAIL! dialog", dialog);
        assertSame(frame, dialog.getOwner());
        JOptionPane pane = find(dialog, JOptionPane.class).get(0);
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
        assertTrue(pane.getMessage().toString()
                .startsWith("This does not compute! There is no VAT on such cultural arrangements."));
    }
}
