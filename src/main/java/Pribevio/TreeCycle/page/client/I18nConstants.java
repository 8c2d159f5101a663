/*
 * Supplies UI strings through a GWT-generated instance, with moreDetails falling back to its
 * default text.
 */
package Pribevio.TreeCycle.page.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

public interface I18nConstants extends Constants {
  I18nConstants INSTANCE = GWT.create(I18nConstants.class);

  @DefaultStringValue("More details")
  String moreDetails();
}
