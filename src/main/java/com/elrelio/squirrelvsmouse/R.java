package com.elrelio.squirrelvsmouse;

public final class R {
	private R() {}

	public static final class drawable {
		private drawable() {}
		public static int gir = 0x7f010000;
	}

	public static final class string {
		private string() {}
		public static int app_name = 0x7f020000;
	}

	public static final class style {
		private style() {}
		public static int AppTheme = 0x7f030000;
		public static int Theme_NoBackground = 0x7f030001;
	}
}
