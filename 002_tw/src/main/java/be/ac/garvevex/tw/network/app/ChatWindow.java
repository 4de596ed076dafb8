/*
 * Swing chat frame that shows a read-only transcript, a text field with Close, Clear and Send
 * buttons, and a column of online users. Typed text goes out through ChatSession.sendMessage. The
 * session writes incoming text back through addToTranscript and asks for a user-list refresh
 * through updateUsers. Both the window and the session keep a reference to each other.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

class ChatWindow
	extends JFrame
	implements ActionListener
	// voor een mooierer gedrag:  gebruik  WindowListener
	{

	private JTextArea transcript = new JTextArea();
	private JTextField messageInput;
	private JButton clearButton;
	private JButton sendButton;
	private JButton closeButton;
	private String user;
	private ChatSession dezesessie;
	private Box sessionUserBox;
	private JPanel usersOnlinePanel;
	private JToolBar userToolBar;
	private DedicatedClient DC;

	ChatWindow(String title, DedicatedClient DC, String user, ChatSession dezesessie) {
		super(title);
		transcript.setBackground(Color.white);
		transcript.setEditable(false);
		transcript.setFont(new Font("Monospaced", Font.PLAIN, 12));
		messageInput = new JTextField();
		messageInput.addActionListener(this);
		messageInput.setBackground(Color.white);
		closeButton = new JButton("Close");
		closeButton.addActionListener(this);
		clearButton = new JButton("Clear Transcript");
		clearButton.addActionListener(this);
		sendButton = new JButton("Send");
		sendButton.addActionListener(this);

		sessionUserBox = Box.createVerticalBox();

		userToolBar = new JToolBar(JToolBar.VERTICAL);
		
		

		this.user = user;
		// The session must be stored before updateUsers runs below, because that method reads its
		// user list.
		this.dezesessie = dezesessie;
		this.DC = DC;
		
		
		// create all components and add them
		JPanel bottom = new JPanel();
		bottom.setLayout(new GridLayout(2, 1));
		JPanel inputBar = new JPanel();
		inputBar.setLayout(new BorderLayout());
		inputBar.add(messageInput, BorderLayout.CENTER);
		inputBar.add(new JLabel("Enter text to send: "), BorderLayout.WEST);
		inputBar.setBorder(BorderFactory.createEtchedBorder());

		JPanel buttonBar = new JPanel();
		buttonBar.setLayout(new GridLayout(1, 3));
		buttonBar.add(closeButton);
		buttonBar.add(clearButton);
		buttonBar.add(sendButton);
		bottom.add(inputBar);
		bottom.add(buttonBar);
		
		usersOnlinePanel = new JPanel();
		usersOnlinePanel.setLayout(new BorderLayout());
		usersOnlinePanel.setBorder(BorderFactory.createEtchedBorder());
		
		// Runs only after usersOnlinePanel exists, since updateUsers removes the toolbar from that
		// panel and adds it back.
		updateUsers();


		getContentPane().add(bottom, BorderLayout.SOUTH);
		getContentPane().add(transcript, BorderLayout.CENTER);
		getContentPane().add(usersOnlinePanel, BorderLayout.EAST);

		// show the frame
		setSize(550, 350);		// will do for now!
		setLocation(50, 80);	// will do for now!
		show();
				
		// The window's close box does nothing, so the Close button is the only path that leaves
		// the session and disposes the frame.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	}

    void updateUsers()
    {
        // Takes the toolbar off the panel and empties it, then rebuilds it from the session's
        // current mUserList: a header, a spacer label, then one label per user.
        usersOnlinePanel.remove(userToolBar);
        userToolBar.removeAll();    
        userToolBar.add(new JLabel("Users online"));
        userToolBar.add(new JLabel(" "));
        for (int i=0;i<dezesessie.mUserList.length;i++){
        	userToolBar.add(new JLabel(dezesessie.mUserList[i]));
        }
        usersOnlinePanel.add(userToolBar);
        // Forces the panel to repaint so the rebuilt list appears.
        usersOnlinePanel.updateUI();
    }

    
	// the 3 buttons and TextField trigger processing in this method
	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		if (source == clearButton) {
			transcript.setText("");
		}else if (source == sendButton || source == messageInput) {
			String textpart = messageInput.getText();
			// For example, user "An" typing "hoi" sends "An zegt:\nhoi". An empty field is still
			// sent, as just the header line.
			String text = user + " zegt:\n" + textpart;
			dezesessie.sendMessage(text);
			messageInput.setText("");
		} else if (source == closeButton) {
			// Leaves the session before closing the frame, so other users see this user go
			// offline.
			dezesessie.leave();
			dispose();
		}
	}

	
	void addToTranscript(String message) {
		transcript.append(message + "\n");
	}


}
