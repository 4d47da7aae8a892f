/*
 * Hands a web address or an email address to the desktop's default browser or mail client through
 * java.awt.Desktop. It shows a warning dialog when the platform lacks desktop support or the
 * launch throws IOException. Both methods build a URI first; a malformed one is printed to
 * standard error and nothing opens.
 */
package com.org.util;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;

public class Utilities {

	/**
	 * The private constructor keeps the class static-only.
	 */
	private Utilities(){
	}

	public static void openURL(String urlString) {
		URI uri = null;
		try {
			uri = new URI(urlString);
			if (Desktop.isDesktopSupported()) {
				Desktop desktop = Desktop.getDesktop();
				try {
					desktop.browse(uri);
				} catch (IOException e) {
					JOptionPane.showMessageDialog(null, "Failed to launch the link, your computer is likely misconfigured.",
							"Cannot Launch Link", JOptionPane.WARNING_MESSAGE);
				}
			} else {
				JOptionPane.showMessageDialog(null, "Java is not able to launch links on your computer.",
						"Cannot Launch Link", JOptionPane.WARNING_MESSAGE);
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	public static void launchMail(String emailAddress) {
		URI uriMailTo = null;
		try {
			// An empty address skips everything without any dialog; a null one throws
			// NullPointerException.
			if (emailAddress.length() > 0) {
				uriMailTo = new URI("mailto", emailAddress, null);
		                if (Desktop.isDesktopSupported()) {
		                    Desktop desktop = Desktop.getDesktop();
		                    try {
		                        desktop.mail(uriMailTo);
		                    } catch (IOException e) {
		                    	JOptionPane.showMessageDialog(null, "Failed to launch the email client, your computer is likely misconfigured.",
										"Cannot Launch Email Client", JOptionPane.WARNING_MESSAGE);
		                    }
		                } else {
		                	JOptionPane.showMessageDialog(null, "Java is not able to launch email client on your computer.",
									"Cannot Launch Email Client", JOptionPane.WARNING_MESSAGE);
		                }

			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
