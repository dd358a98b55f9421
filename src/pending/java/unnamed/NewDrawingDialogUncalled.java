package unnamed;
import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import org.json.JSONObject;
import org.json.JSONTokener;
import art.capycanvas.Native;

/**
 * NewDrawingDialog's mode 0 (the new drawing dialog from its json: drawer pages, paper colour session, phone and
 * floating layouts), which no file builds, moved here unchanged in its first-commit text: its pane, side, bottom,
 * header and body contents (PaneContentLambda, SideContentLambda, BottomContentLambda, HeaderContentLambda,
 * DialogBodyLambda) and DialogScaffold stand in no file; NewDrawingUi.colorDrawer shows the new-drawing dialog.
 * This file stays out of the build; NewDrawingDialog throws for mode 0.
 */
final class NewDrawingDialogUncalled {
	// NewDrawingDialog's fields, which the moved text reads.
	CanvasHost host;
	boolean enabled;

	final Object invoke(Object scope, Object composerObject, Object changedObject, Object holder, org.json.JSONObject json,
			Object empty, Object unit) {
			ScopeData scopeData = (ScopeData) holder;
			BoxWithConstraintsScopeImpl constraints = (BoxWithConstraintsScopeImpl) scope;
			Composer composer = (Composer) composerObject;
			int changed = (Integer) changedObject;
			if ((changed & 6) == 0) {
				// Without caller change info for the constraints this sets 4 when they changed and
				// 2 when not.
				changed |= 2 << (composer.changed(constraints) ? 1 : 0);
			}
			if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
				JSONObject copy = json.getJSONObject("copy");
				JSONObject drawer = json.optJSONObject("drawer");
				Object remembered = composer.rememberedValue();
				// Created once at this position and kept across recompositions.
				if (remembered == empty) {
					remembered = new PageState();
					composer.updateRememberedValue(remembered);
				}
				PageState pageState = (PageState) remembered;
				// counts every time a drawer gets opened and keeps the last one shown
				if (drawer != null) {
					if (!pageState.open) {
						pageState.loaded++;
					}
					pageState.json = drawer;
				}
				// Remembering presence lets the next pass count only a closed-to-open transition;
				// pageState.json keeps the last drawer after closing.
				pageState.open = drawer != null;
				CanvasHost host = this.host;
				JSONObject config = host.getConfig();
				JSONObject layout;
				JSONObject phoneLayout;
				if (config != null && (layout = config.optJSONObject("layout")) != null) {
					phoneLayout = layout.optJSONObject("phone");
				} else {
					phoneLayout = null;
				}
				boolean phone = phoneLayout != null;
				float windowWidth;
				if (phone) {
					windowWidth = constraints.getMaxWidth();
				} else {
					JsonEntry[] request = new JsonEntry[3];
					request[0] = new JsonEntry("kind", "floating_width");
					Float maxWidth = constraints.getMaxWidth();
					request[1] = new JsonEntry("window", maxWidth);
					// Native sizes the floating window from the max width and a natural width of
					// 720; its reply must parse as a JSON number.
					Float natural = 720.0F;
					request[2] = new JsonEntry("natural", natural);
					String reply = Native.dialogUi(JsonBuilder.build(request).toString());
					Object value = new JSONTokener(reply).nextValue();
					windowWidth = ((Number) value).floatValue();
				}
				// A 40 margin is removed and clamped at zero: width 400 gives 360, width 30 gives
				// 0.
				float paneWidth = windowWidth - 40.0F;
				if (paneWidth < 0.0F) {
					paneWidth = 0.0F;
				}
				JsonEntry[] layoutRequest = new JsonEntry[2];
				layoutRequest[0] = new JsonEntry("kind", "new_drawing_layout");
				Float width = paneWidth;
				layoutRequest[1] = new JsonEntry("width", width);
				String layoutReply = Native.dialogUi(JsonBuilder.build(layoutRequest).toString());
				JSONObject dialogLayout = new JSONObject(layoutReply);
				boolean twoPane = !dialogLayout.getBoolean("single_pane");
				JSONObject colorDrawer = pageState.json;
				// pageState.json can hold an earlier drawer, so a color session is built only for
				// a "paper_color" one.
				if (colorDrawer == null || !StringUtils.areEqual(colorDrawer.getString("kind"), "paper_color")) {
					colorDrawer = null;
				}
				ColorUiSession colorSession;
				if (colorDrawer == null) {
					// Each branch opens its own keyed group so slots of one branch are never
					// reused by the other.
					composer.startReplaceableGroup(-265650378);
					composer.endReplaceGroup();
					colorSession = null;
				} else {
					composer.startReplaceableGroup(-265650377);
					colorSession = EmptyLists.createColorSession(host, null, colorDrawer.getJSONObject("color"), true,
						composer);
					composer.endReplaceGroup();
				}
				boolean backChanged = composer.changedInstance(drawer) | composer.changedInstance(host) |
					composer.changedInstance(scopeData) | composer.changedInstance(json);
				// A value of 4 means the constraints were flagged as changed.
				int scopeChange = changed & 0xe;
				boolean backInvalid = backChanged | scopeChange == 4 | composer.changedInstance(colorSession);
				Object back = composer.rememberedValue();
				if (backInvalid || back == empty) {
					back = new ActionDispatcher8(drawer, host, scopeData, json, colorSession, (byte) 7);
					composer.updateRememberedValue(back);
				}
				Transformer onBack = (Transformer) back;

				// kind is null without a drawer; unknown kinds fall back to the main title,
				// "create" text and "can_create".
				String kind = drawer != null ? drawer.getString("kind") : null;
				String titleKey;
				if (kind == null) {
					titleKey = "title";
				} else {
					switch (kind) {
						case "paper":
							titleKey = "paper";
							break;
						case "presets":
							titleKey = "presets";
							break;
						case "paper_color":
							titleKey = "paper_color";
							break;
						default:
							titleKey = "title";
							break;
					}
				}
				String title = copy.getString(titleKey);

				JSONObject save = drawer != null ? drawer.optJSONObject("save") : null;
				String confirm;
				if (kind == null) {
					confirm = copy.getString("create");
				} else {
					switch (kind) {
						case "paper":
							confirm = copy.getString("use_texture");
							break;
						case "presets":
							// A presets drawer with a "save" object switches to the save texts and
							// tag.
							confirm = save != null ? save.getString("confirm") : copy.getString("select");
							break;
						case "paper_color":
							confirm = copy.getString("use_color");
							break;
						default:
							confirm = copy.getString("create");
							break;
					}
				}

				String confirmTag;
				if (kind == null) {
					confirmTag = "new-drawing-create";
				} else {
					switch (kind) {
						case "paper":
							confirmTag = "new-drawing-paper-use";
							break;
						case "presets":
							confirmTag = save == null ? "new-drawing-select" : "new-drawing-save-confirm";
							break;
						case "paper_color":
							confirmTag = "new-drawing-color-use";
							break;
						default:
							confirmTag = "new-drawing-create";
							break;
					}
				}

				boolean canConfirm;
				if (kind == null) {
					canConfirm = json.getBoolean("can_create");
				} else {
					switch (kind) {
						case "presets":
							// drawer is not null here, since kind is only set from it.
							canConfirm = save != null ? save.getBoolean("can_save") : drawer.getBoolean("can_select");
							break;
						case "paper":
							canConfirm = true;
							break;
						case "paper_color":
							// Confirmable only with a color session holding a value.
							canConfirm = colorSession != null && !colorSession.isEmpty();
							break;
						default:
							canConfirm = json.getBoolean("can_create");
							break;
					}
				}

				ComposableContent paneContent = CanvasHelpers.rememberKeyedContent(2003797137,
					new PaneContentLambda((byte) 2, pageState, host, scopeData, copy, colorSession, twoPane), composer);
				JSONObject dialogJson = json.getJSONObject("dialog");
				boolean hasDrawer = drawer != null;
				ComposableContent bottomContent;
				ComposableContent sideContent;
				ComposableContent headerContent;
				// Empty groups included, each layout keeps a fixed sequence of keyed groups.
				if (!phone) {
					composer.startReplaceableGroup(-262635597);
					composer.endReplaceGroup();
					composer.startReplaceableGroup(-2086660065);
					sideContent = CanvasHelpers.rememberKeyedContent(1375139606,
						new SideContentLambda(drawer, paneContent, (byte) 9), composer);
					composer.endReplaceGroup();
					composer.startReplaceableGroup(-2086645463);
					bottomContent = CanvasHelpers.rememberKeyedContent(-729801003,
						new BottomContentLambda(copy, json, scopeData, (byte) 1), composer);
					composer.endReplaceGroup();
					headerContent = null;
				} else {
					composer.startReplaceableGroup(-2086681118);
					headerContent = CanvasHelpers.rememberKeyedContent(1426772386,
						new HeaderContentLambda(host, drawer, copy, scopeData, (byte) 1), composer);
					composer.endReplaceGroup();
					composer.startReplaceableGroup(-261969965);
					composer.endReplaceGroup();
					composer.startReplaceableGroup(-261536461);
					composer.endReplaceGroup();
					sideContent = null;
					bottomContent = null;
				}
				// Dismiss and cancel are remembered in separate slots and rebuilt only when
				// scopeData changes.
				boolean dismissChanged = composer.changedInstance(scopeData);
				Object dismiss = composer.rememberedValue();
				if (dismissChanged || dismiss == empty) {
					dismiss = new ScopeCallback(scopeData, (byte) 15);
					composer.updateRememberedValue(dismiss);
				}
				Action onDismiss = (Action) dismiss;
				boolean cancelChanged = composer.changedInstance(scopeData);
				Object cancel = composer.rememberedValue();
				if (cancelChanged || cancel == empty) {
					cancel = new ScopeCallback(scopeData, (byte) 17);
					composer.updateRememberedValue(cancel);
				}
				Action onCancel = (Action) cancel;
				boolean confirmInvalid = composer.changedInstance(drawer) | composer.changedInstance(json) |
					composer.changedInstance(scopeData) | scopeChange == 4 | composer.changedInstance(colorSession);
				Object confirmAction = composer.rememberedValue();
				if (confirmInvalid || confirmAction == empty) {
					confirmAction = new DialogActionLambda(drawer, json, scopeData, colorSession);
					composer.updateRememberedValue(confirmAction);
				}
				Action onConfirm = (Action) confirmAction;
				ComposableContent body = CanvasHelpers.rememberKeyedContent(194843439,
					new DialogBodyLambda(phone, drawer, paneContent, host, json, scopeData, twoPane, dialogLayout),
					composer);
				DialogScaffold.render(host, dialogJson, title, hasDrawer, null, onDismiss, onCancel, onConfirm,
					canConfirm, confirm, "new-drawing-dialog", 0.0F, null, this.enabled, null, phone, phone, false,
					confirmTag, "new-drawing-cancel", headerContent, null, null, onBack, sideContent, body,
					bottomContent, composer, 0, 817889286, 196608, 6314000);
			} else {
				composer.skipToGroupEnd();
			}
			return unit;
	}
}
