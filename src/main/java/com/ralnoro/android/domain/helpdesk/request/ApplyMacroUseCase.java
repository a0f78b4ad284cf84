package com.ralnoro.android.domain.helpdesk.request;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Applies selected macro to specified tickets.
 */
public class ApplyMacroUseCase extends BaseHelpdeskSource {

	private final AttachmentRepository repository;

	public ApplyMacroUseCase(Syncer syncer, Loader loader, AttachmentRepository repository) {
		super(syncer, loader);
		this.repository = repository;
	}

	/**
	 * Uploads the macro payload through the attachment repository under the given macro ID. The
	 * result fails if it does not finish within the timeout, runs on the IO scheduler and is
	 * observed on the main scheduler.
	 */
	public io.reactivex.Completable applyMacro(String macroId, Macro macro, long timeout, TimeUnit unit) {
		return repository.uploadAttachment(macroId, macro)
				.timeout(timeout, unit, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}

	/**
	 * Gson serialises this as {"ids": [...], "params": {...}}. The JSON keys come from the
	 * SerializedName annotations, so renaming a getter does not change the wire format.
	 */
	@AutoValue
	public abstract static class Macro {
		/**
		 * The IDs of the tickets to apply the Macro to.
		 */
		@SerializedName("ids")
		public abstract List<Integer> getIds();

		/**
		 * Macro parameter set
		 */
		@SerializedName("params")
		public abstract MacroParams getParams();

		public static MacroBuilder builder() {
			return new BaseIdsRequest.BaseIdsRequestBuilder();
		}

		public static TypeAdapter<Macro> typeAdapter(Gson gson) {
			return new IdsRequest.IdsRequestTypeAdapter(gson);
		}

		@AutoValue.Builder
		public abstract static class MacroBuilder {
			public abstract MacroBuilder setIds(List<Integer> ids);

			/**
			 * Params are filled through this nested builder, not set as a finished value. Status,
			 * actions and assign must be set before build(), because they are not Nullable.
			 */
			public abstract MacroParams.MacroParamsBuilder paramsBuilder();

			public abstract Macro build();
		}

		/**
		 * Category, language and product are Nullable and have no builder setters, so params built
		 * here leave them null.
		 */
		@AutoValue
		public abstract static class MacroParams {
			/**
			 * The ID of the Status to apply.
			 */
			@SerializedName("set_status")
			public abstract String getStatus();

			/**
			 * The ID of the Category to apply.
			 */
			@SerializedName("set_category")
			@Nullable
			public abstract Integer getCategory();

			/**
			 * The ID of the Language to apply.
			 */
			@SerializedName("set_language")
			@Nullable
			public abstract Integer getLanguage();

			/**
			 * The ID of the Product to apply.
			 */
			@SerializedName("set_product")
			@Nullable
			public abstract Integer getProduct();

			/**
			 * List of actions to apply.
			 */
			@SerializedName("set_of_actions")
			public abstract List<String> getActions();

			/**
			 * Assignment target of the macro.
			 */
			@SerializedName("assign")
			public abstract MacroAssignment getAssign();

			public static MacroParamsBuilder builder() {
				return new TicketUpdateParams.TicketUpdateParamsBuilder();
			}

			public static TypeAdapter<MacroParams> typeAdapter(Gson gson) {
				return new UpdateParamsImpl.UpdateParamsTypeAdapter(gson);
			}

			@AutoValue.Builder
			public abstract static class MacroParamsBuilder {
				public abstract MacroParamsBuilder setStatus(String status);

				public abstract MacroParamsBuilder setAssign(MacroAssignment assign);

				public abstract MacroParamsBuilder setActions(List<String> actions);

				public abstract MacroParams build();
			}
		}

		@AutoValue
		public abstract static class MacroAssignment {
			/**
			 * The ID of the Agent to assign to.
			 */
			@SerializedName("agent")
			@Nullable
			public abstract Integer getAgent();

			/**
			 * The ID of the Team to assign to.
			 */
			@SerializedName("team")
			@Nullable
			public abstract Integer getTeam();

			/**
			 * The ID of the Department to assign to.
			 */
			@SerializedName("department")
			@Nullable
			public abstract Integer getDepartment();

			/**
			 * Builds an assignment with only the agent set. Team and department are null.
			 */
			public static MacroAssignment ofAgent(int agentId) {
				return new AssignParamsImpl(agentId, null, null);
			}

			public static TypeAdapter<MacroAssignment> typeAdapter(Gson gson) {
				return new AssignParamsImpl.AssignTypeAdapter(gson);
			}
		}
	}
}
