package com.ralrero.consent.manager;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int stack_consent_form_close_btn_background_color = 2131100294;
        public static final int stack_consent_form_close_btn_main_color = 2131100295;

        private color() {
        }
    }

    public static final class string {
        public static final int stack_consent_form_close_btn = 2131886853;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_StackConsentManagerDialogActivity = 2131952259;

        private style() {
        }
    }
}
