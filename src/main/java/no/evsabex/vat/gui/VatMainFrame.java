/*
 * Builds a Swing window with two labeled text fields and a button, all placed by absolute pixel
 * positions. The main method creates the frame and calls init, which adds every component, sets
 * the frame to exit the program on close, and only then shows it. Clicking the button always opens
 * the same error dialog.
 */
package no.evsabex.vat.gui;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class VatMainFrame extends JFrame {

    private JLabel lblAttendants;
    private JLabel lblPrice;
    private JTextField txtAttendants;
    private JTextField txtPrice;
    private JButton btnCalc;
    private final static long serialVersionUID = 1;

    private void init() {
        // With a null layout, each component needs its own setSize and setLocation, or it would
        // have zero size and not be shown.
        this.setLayout(null);
        this.setTitle("Hedmark fylkesskattekontor - Computer party VAT calculator");
        this.setSize(500, 200);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Offsets are fixed numbers; on a 1920x1080 screen the frame lands at (710, 440).
        this.setLocation(d.width / 2 - 250, d.height / 2 - 100);

        lblAttendants = new JLabel("Number of attendants");
        lblAttendants.setSize(300, 30);
        lblAttendants.setLocation(50, 10);
        this.add(lblAttendants);

        lblPrice = new JLabel("Price for tickets");
        lblPrice.setSize(300, 30);
        lblPrice.setLocation(50, 50);
        this.add(lblPrice);

        txtAttendants = new JTextField();
        txtAttendants.setSize(100, 30);
        // Fields start at x=380 and are 100 wide, so they end at x=480 inside the 500-pixel frame,
        // right of the 300-wide labels.
        txtAttendants.setLocation(380, 10);
        this.add(txtAttendants);

        txtPrice = new JTextField();
        txtPrice.setSize(100, 30);
        txtPrice.setLocation(380, 50);
        this.add(txtPrice);

        btnCalc = new JButton("CALCULATE VAT!");
        btnCalc.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The message is fixed and the text fields are never read.
                JOptionPane.showMessageDialog(VatMainFrame.this, "This does not compute! There is no VAT on such cultural arrangements.\n Stop nagging the nerds and go do something usefull!", "EPIC FAIL!", JOptionPane.ERROR_MESSAGE);
            }
        });
        btnCalc.setSize(140, 40);
        btnCalc.setLocation(200, 100);
        this.add(btnCalc);

        this.setDefaultCloseOperation(EXIT_ON_CLOSE);
        // Visibility comes last, so the window appears with all components already added.
        this.setVisible(true);
    }

    public static void main(String[] args) {
        VatMainFrame frame = new VatMainFrame();
        // Nothing is shown until init runs.
        frame.init();
    }
}
