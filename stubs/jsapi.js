// Stand-in for Google's visualization loader (jsapi): put it before the GWT module.
// A chart is drawn as text; clicking a slice toggles its selection and fires 'select'.
var google = {
  load: function (api, version, settings) { settings.callback(); },
  visualization: {
    DataTable: function () {
      var rows = this.rows = [];
      this.addColumn = function () {};
      this.addRows = function (count) { while (count--) rows.push([]); };
      this.setValue = function (row, column, value) { rows[row][column] = value; };
    },
    PieChart: function (div) {
      var chart = this, selection = [];
      this.getSelection = function () { return selection; };
      this.draw = function (data, options) {
        div.innerHTML = '<h3></h3>';
        div.firstChild.textContent = options.title;
        data.rows.forEach(function (row, i) {
          var slice = div.appendChild(document.createElement('div'));
          slice.textContent = row[0] + ': ' + row[1];
          slice.onclick = function () {
            selection = selection[0] && selection[0].row == i ? [] : [{row: i}];
            chart.onselect();
          };
        });
      };
    },
    events: {
      addListener: function (chart, name, handler) { chart['on' + name] = handler; }
    }
  }
};
