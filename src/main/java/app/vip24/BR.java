package app.vip24;

/**
 * Property ids 0 to 15; each value must match its key in DataBinderMapperImpl.InnerBrLookup.
 * enabledPenSeller and viewModelMyAc come last so that the ids 0 to 13, written as literals in the
 * binding classes and MyAccountViewModel, keep their meaning.
 */
public class BR {
  public static final int _all = 0;

  public static final int acNo = 1;

  public static final int address = 2;

  public static final int confirmAcNo = 3;

  public static final int data = 4;

  public static final int email = 5;

  public static final int enabled = 6;

  public static final int enabledReg = 7;

  public static final int ifsc = 8;

  public static final int lastName = 9;

  public static final int login = 10;

  public static final int mail = 11;

  public static final int mobile = 12;

  public static final int name = 13;

  public static final int enabledPenSeller = 14;

  public static final int viewModelMyAc = 15;
}
