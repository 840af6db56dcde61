package com.ixvora.ixvora;

public final class R {
	private R() {}
	
	public static final class string 
	{
		private string() {}
		
		public static final int how_it_works = 2131689772;
	    public static final int email = 2131689672;
	    public static final int valid_email = 2131690145;
	    public static final int name = 2131689848;
	    public static final int tnc = 2131690134;
	    public static final int register = 2131690020;
	    public static final int stats = 2131690113;
	    public static final int more_options = 2131689845;
	}
}
