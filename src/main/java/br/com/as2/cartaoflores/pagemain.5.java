package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import de.amberhome.viewpager.AHViewPager;

/**
 * Each ResumableSub below is a state machine: every case sets the next state first, and "return"
 * either suspends at a WaitFor or ends the sub.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper.XUI xui = null;
	public int backPressCount = 0;
	public AHViewPager _pager = null;
	public b4xdrawer drawer = null;
	public b4xdialog dialog = null;
	public funcoes appFuncoes = null;
	public b4xpages pageManager = null;

	public void _billing_connected(BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception {
	}

	public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _billingresult, List _list)
			throws Exception {
	}

	public void _complete(int _response) throws Exception {
	}

	public void _msgbox_result(int _res) throws Exception {
	}

	public void _unifiedadloaded_event(String _adid, Object[] _args) throws Exception {
	}

	/**
	 * Asks whether to open the store; only the positive answer opens it, and any other answer just
	 * ends.
	 */
	public static class ResumableSub_Abrir_Pagina extends BA.ResumableSub {
		public ResumableSub_Abrir_Pagina(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		CSBuilder _cs = null;
		int _actionmsg = 0;
		IntentWrapper _it = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						// The store image is scaled to 150 x 35 dip, followed by two line breaks
						// before the star row.
						_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
								.Image((Bitmap) (parent.__c.LoadBitmap(parent.__c.File.getDirAssets(), "google_play_store1.png").getObject()),
										parent.__c.DipToCurrent((int) (150)), parent.__c.DipToCurrent((int) (35)), parent.__c.True)
								.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						// five FontAwesome star glyphs
						_cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (0), (int) (135), (int) (95))).Size((int) (24))
								.Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))))
								.Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Confira os nossos melhores aplicativos e jogos na Play Store.")).PopAll();
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Aplicativos e Jogos na Play Store"),
								"Acessar Play Store", "Depois", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
								ba, parent.__c.True);
						// Suspends until "msgbox_result" fires; resume then continues at state 5
						// with the dialog answer in result[0].
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_actionmsg = (Integer) result[0];
						break;
					case 1:
						this.state = 4;
						// switchObjectToInt returns 0 when the answer matches POSITIVE, so state 3
						// runs only for "Acessar Play Store".
						if (BA.switchObjectToInt(_actionmsg, parent.__c.DialogResponse.POSITIVE) == 0) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_it = new IntentWrapper();
						_it.Initialize("android.intent.action.VIEW", "market://search?q=pub:~Aplicativos e Jogos~".replace("~", "\""));
						parent.__c.StartActivity(ba, (Object) (_it.getObject()));
						break;
					case 4:
						this.state = -1;
						break;
					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
		public ResumableSub_Abrir_Politica(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		CSBuilder _cs = null;
		int _res = 0;
		IntentWrapper _inten = null;
		String _url = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("Confira informa\u00e7\u00f5es, visando proporcionar transpar\u00eancia, sobre como o app coleta, trata, usa e compartilha os seus dados.")).PopAll();
						// "Fechar" is passed as the negative button with no cancel button, so
						// tapping it is not POSITIVE.
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Pol\u00edtica de Privacidade"),
								"Ver Pol\u00edtica", "", "Fechar",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
								ba, parent.__c.True);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_res = (Integer) result[0];
						break;
					case 1:
						this.state = 4;
						if (_res != parent.__c.DialogResponse.POSITIVE) {
							this.state = 3;
						}
						break;
					case 3:
						// any answer other than positive leaves without opening the policy
						this.state = 4;
						return;
					case 4:
						this.state = -1;
						_inten = new IntentWrapper();
						_url = "https://privacy.example/download/politicaapps.html";
						_inten.Initialize("android.intent.action.VIEW", _url);
						parent.__c.StartActivity(ba, (Object) (_inten.getObject()));
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Initialize sets the three strings to "" so they are never null after it runs.
	 */
	public static class _infotype {
		public boolean IsInitialized;
		public String descapp;
		public String nomeapp;
		public String urlapp;

		public void Initialize() {
			IsInitialized = true;
			nomeapp = "";
			urlapp = "";
			descapp = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Back-press handling in a fixed order: close the drawer, then a showing dialog, then step the
	 * pager back, and only then count presses. Returning False keeps the page open and True lets
	 * it close.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						break;
					case 1:
						this.state = 8;
						// Each view is tested with IsInitialized first, so a view that was never
						// set up is skipped rather than queried.
						if (parent.drawer.IsInitialized()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						break;
					case 4:
						this.state = 7;
						if (parent.drawer.isDrawerOpen()) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						parent.drawer.setDrawerOpen(parent.__c.False);
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 7:
						this.state = 8;
						break;
					case 8:
						this.state = 21;
						if (parent.dialog.IsInitialized()) {
							this.state = 10;
						}
						break;
					case 10:
						this.state = 11;
						break;
					case 11:
						this.state = 20;
						if (parent.dialog.isDialogShowing()) {
							this.state = 13;
						}
						break;
					case 13:
						this.state = 14;
						break;
					case 14:
						this.state = 19;
						// closes the open dialog with the cancel result (-3)
						if (parent.dialog.Close(-3)) {
							this.state = 16;
						}
						break;
					case 16:
						this.state = 19;
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 19:
						this.state = 20;
						break;
					case 20:
						this.state = 21;
						break;
					case 21:
						this.state = 32;
						if (parent._pager.IsInitialized()) {
							this.state = 23;
						}
						break;
					case 23:
						this.state = 24;
						break;
					case 24:
						this.state = 31;
						// step back one page from pages 3, 2 and 1
						switch (BA.switchObjectToInt(parent._pager.getCurrentPage(), 3, 2, 1)) {
							case 0:
								this.state = 26;
								break;
							case 1:
								this.state = 28;
								break;
							case 2:
								this.state = 30;
								break;
						}
						break;
					case 26:
						this.state = 31;
						parent._pager.setCurrentPage((int) (2));
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 28:
						this.state = 31;
						parent._pager.setCurrentPage((int) (1));
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 30:
						this.state = 31;
						parent._pager.setCurrentPage((int) (0));
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 31:
						this.state = 32;
						break;
					case 32:
						this.state = 33;
						// The counter only grows when nothing above consumed the press.
						parent.backPressCount = (int) (parent.backPressCount + 1);
						break;
					case 33:
						this.state = 36;
						// The first counted press only shows the toast. Any later count closes the
						// page.
						if (parent.backPressCount == 1) {
							this.state = 35;
						}
						break;
					case 35:
						this.state = 36;
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Pressione Voltar novamente para sair"), parent.__c.False);
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 36:
						this.state = -1;
						Common.ReturnFromResumableSub(this, parent.__c.True);
						return;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Online, it goes straight to the sticker page. Offline, it first waits for the warning to be
	 * dismissed and then continues only if _check_device_developer returns true.
	 */
	public static class ResumableSub_btnStickers_Click extends BA.ResumableSub {
		public ResumableSub_btnStickers_Click(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		CSBuilder _cs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						break;
					case 1:
						this.state = 8;
						if (funcoes.isInternetAvailable(ba) == parent.__c.False) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
								ba, parent.__c.True);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 9;
						return;
					case 9:
						this.state = 4;
						_result = (Integer) result[0];
						break;
					case 4:
						this.state = 7;
						if (parent.__c.Not(funcoes._check_device_developer(ba))) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						// Ends the sub without opening the sticker page.
						return;
					case 7:
						this.state = 8;
						break;
					case 8:
						this.state = -1;
						// The flag on the main page is set before ShowPage is called.
						b4xpages.getMainPage(ba).splashFlag = parent.__c.True;
						b4xpages.ShowPage(ba, "Page_Sticker1");
						break;
					default:
						break;
				}
			}
		}
	}
}
