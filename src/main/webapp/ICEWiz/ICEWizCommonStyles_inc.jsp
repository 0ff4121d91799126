<%-- The styles of the classes that the panels use. --%>
<style type="text/css">
	body, td, input, select, textarea { font-family: Arial, Helvetica, sans-serif; font-size: 10pt; }
	.mediumtext { font-size: 10pt; margin-top: 2px; }
	.smalltext2c, .smalltext2d { font-size: 8pt; color: #555555; }
	.head3a, .head3b { font-size: 11pt; font-weight: bold; }
	.head3b, .tablesubhead1 { background-color: #DDE6EB; padding: 2px; }
	.head4 { font-size: 12pt; font-weight: bold; }
	.head5tm6 { font-size: 10pt; margin-top: 6px; }
	.typegold1 { color: #B8860B; font-weight: bold; }
	.errorlink { color: #CC0000; }
	.width350 { width: 350px; }
	.marginleft1 { margin-left: 4px; } .marginleft2 { margin-left: 12px; } .marginleft3 { margin-left: 24px; }
	.margintop1 { margin-top: 4px; } .margintop2 { margin-top: 8px; } .margintop3 { margin-top: 12px; }
	.margin5r { margin-right: 5px; }
	.floatright { float: right; }
	.ruleabove { border-top: 1px solid #6C8899; }
	.progressarea { font-family: monospace; font-size: 9pt; }
</style>
