/*
 * Draws a 3D pie chart from the list of measures, with one slice per entry named by its resource
 * and sized by the measure's integer value. run() builds the table and options, attaches a select
 * handler and adds the chart to the panel. Selecting a slice places the one shared popup below the
 * chart with a button that opens the measure popup for that entry's resource key and metric key.
 * The popup is cleared and refilled on each selection.
 */
package Pribevio.TreeCycle.page.client;

import com.google.gwt.core.client.JsArray;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DecoratedPopupPanel;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.visualization.client.AbstractDataTable;
import com.google.gwt.visualization.client.AbstractDataTable.ColumnType;
import com.google.gwt.visualization.client.DataTable;
import com.google.gwt.visualization.client.Selection;
import com.google.gwt.visualization.client.events.SelectHandler;
import com.google.gwt.visualization.client.visualizations.PieChart;
import com.google.gwt.visualization.client.visualizations.PieChart.Options;

import java.util.List;

import org.sonar.gwt.Links;

public class pieChart implements Runnable {

	private VerticalPanel panel;

	/**
	 * Built once and reused for every selection; the true flag makes it auto-hide.
	 */
	private DecoratedPopupPanel simplePopup;

	private String title;
	
	private List<RMeasure> list;
	
	public pieChart(VerticalPanel panel, String title, List<RMeasure> list) {
		this.panel = panel;
		simplePopup = new DecoratedPopupPanel(true);
		simplePopup.setWidth("150px");
		this.title = title;
		this.list = list;
	}

	private Options createOptions() {

	    // All ten entries are the same color, so every slice is drawn in one shade.
	    String[] colors = {"#99BBFF", "#99BBFF", "#99BBFF", "#99BBFF", "#99BBFF", "#99BBFF", "#99BBFF", "#99BBFF", "#99BBFF", "#99BBFF"};

		Options options = Options.create();
		options.setTitleColor("black");
		options.setTitle(title);
		options.setWidth(450);
		options.setHeight(240);
		options.set3D(true);
		options.setColors(colors);
		options.setBorderColor("#DDDDDD");
		return options;
	}

	private AbstractDataTable createTable() {
		DataTable data = DataTable.create();
		data.addColumn(ColumnType.STRING, "Class");
		data.addColumn(ColumnType.NUMBER, "Result");
		// Rows must exist before setValue can address them; an empty list yields an empty table.
		data.addRows(this.list.size());
		for ( int i = 0; i < this.list.size(); i++ ) {
		  // Row i mirrors list entry i, which lets the select handler map a chart row back into
		  // the list.
		  data.setValue(i, 0, this.list.get(i).getResource().getName());
		  data.setValue(i, 1, this.list.get(i).getMeasure().getIntValue());
		}
		return data;
	}
	  
	private SelectHandler createSelectHandler(final PieChart chart) {
		return new SelectHandler() {
			@Override
			public void onSelect(SelectEvent event) {
				// With no selection nothing is shown; with several, the last one wins.
				int row = 0;
				JsArray<Selection> selections = chart.getSelections();
				if ( selections.length() == 0 ) {
					return;
				}
				for ( int i = 0; i < selections.length(); i++ )	{
					row = selections.get(i).getRow();
				}
				// The offsets put the popup 40px in from the chart's left edge and 210px down,
				// near the bottom of the 240px-high chart.
				int left = chart.getAbsoluteLeft() + 40;
				int top = chart.getAbsoluteTop() + 210;
				// A final copy is needed so the click handler below can capture the row.
				final int selectedRow = row;
				Button normalButton = new Button(I18nConstants.INSTANCE.moreDetails(), new ClickHandler() {
					public void onClick(ClickEvent event) {
						Links.openMeasurePopup(list.get(selectedRow).getResource().getKey(), list.get(selectedRow).getMeasure().getMetricKey());
					  }
				});
				
				// Clearing first keeps only the newest button in the popup.
				simplePopup.clear();
				simplePopup.setSize("10px", "10px"); 
				simplePopup.setPopupPosition(left, top);
				simplePopup.add(normalButton);
				simplePopup.show();
			}
	    };
	}

	@Override
	public void run() {
		PieChart pie = new PieChart(createTable(), createOptions());
		// The handler gets the chart itself so it can read selections and position the popup.
		pie.addSelectHandler(createSelectHandler(pie));
		panel.add(pie);
	}

}
