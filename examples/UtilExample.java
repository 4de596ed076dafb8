// The one short example of the util controls: a self-listening button, check box and combo box
// inside a dialog that holds them; prints what the user chose. Run against the build's classes:
//   java -cp target/classes examples/UtilExample.java
import be.ac.garvevex.tw.util.JJButton;
import be.ac.garvevex.tw.util.JJCheckBox;
import be.ac.garvevex.tw.util.JJComboBox;
import be.ac.garvevex.tw.util.JJOptionPaneWithDialog;

import javax.swing.JPanel;

public class UtilExample {
	public static void main(String[] args) {
		JPanel controls = new JPanel();
		controls.add(new JJButton("Hello") {
			protected void buttonClicked() { System.out.println("Button clicked"); }
		});
		controls.add(new JJCheckBox("Extra") {
			protected void checked(boolean selected) { System.out.println("Extra: " + selected); }
		});
		controls.add(new JJComboBox(new String[] {"red", "green", "blue"}) {
			protected void itemSelected(int index, Object item) { System.out.println("Colour " + index + ": " + item); }
		});
		JJOptionPaneWithDialog pane = new JJOptionPaneWithDialog("Util controls", "Done") {
			protected void dialogTerminated() { System.out.println("Dialog closed"); }
		};
		pane.addComponent(controls);
		pane.start();
		System.exit(0);
	}
}
