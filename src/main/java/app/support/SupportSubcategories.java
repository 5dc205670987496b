/*
 * Holds the fixed content of a support chat flow, built in one static block when the class is
 * first initialized. Five topic titles each lead to a menu with a greeting and six subtopics. Each
 * subtopic carries a canned answer, a follow-up question and two or three quick-reply labels. A
 * separate table pairs some of those labels with an extra message and also has a "default" pair,
 * and a final list holds fifteen agent display names. The pieces are linked only by repeating the
 * same literal strings, so a title or label edited in one place must be edited the same way
 * wherever it recurs.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holding only static members, so its content is reached through the class
 * name rather than through an instance. Being abstract stops direct instantiation but does not
 * stop subclassing. Every public field is final, and the language requires each one to be assigned
 * exactly once, which happens in the static block below before any outside read of them can
 * complete.
 */
public abstract class SupportSubcategories {
    /**
     * A raw LinkedHashMap, so its values come back as Object and must be cast to CategoryMenu
     * before use. LinkedHashMap iterates in insertion order rather than hash order. It is assigned
     * the result of G3.H_2.L, which is called with five F3.g_2 values, and each of those is given
     * a topic title and its CategoryMenu.
     */
    public static final LinkedHashMap categoryMenus;
    /**
     * Typed as plain Object, so any caller must cast it before use, to whatever type G3.H_2.O
     * returns. Seven of its first strings copy option labels from the SupportKbReply lists
     * character for character, emoji and punctuation included. For example, "🔒 Still locked" is
     * the second label of the "Account locked" reply, while a label such as "✅ Yes it worked!" has
     * no pair here. "default" is the only first string that is not such a label. Editing one of
     * those seven labels without editing its copy here breaks the link between them.
     */
    public static final Object fallbackReplies;
    /**
     * A raw List, so its elements read as Object and need a cast to String. It is the very same
     * list instance as labels and holds the five topic titles in their declared order.
     */
    public static final List topicNames;
    /**
     * A raw List of fifteen name strings, assigned last in the static block. No other member of
     * this class reads it, so its order and content matter only to outside code.
     */
    public static final List agentNames;
    /** The topic chips that the bot offers again when it doesn't understand: the topic titles. */
    public static final List labels;

    static {
        // The five titles here match, in spelling and order, the first string of each top-level
        // F3.g_2 passed to G3.H_2.L for categoryMenus below. They are separate literals, not
        // shared constants, so renaming, adding or reordering a topic means changing both places.
        // CollectionsKt.listOf over an array gives a List that Kotlin's contract treats as
        // read-only, so holders of this list should not try to add or remove titles.
        List listM = CollectionsKt.listOf(new String[] { "Account & security", "Deposit & withdrawal", "P2P", "Identity verification", "Promotion & bonus" });
        // Assigning listM itself, rather than building a second list, makes topicNames share one
        // instance with labels on the next line.
        topicNames = listM;
        // Because labels is the same reference as topicNames, reading either gives the same five
        // titles in the same order. A change visible through one is also visible through the
        // other, and an identity comparison between the two fields is true.
        labels = listM;
        // Each of the five menus has the same shape: a greeting, a list of six subtopic titles,
        // and a nested G3.H_2.L call with six F3.g_2 values. Each of those six pairs a subtopic
        // title with a SupportKbReply built from three things: an answer body, a follow-up
        // question, and a list of two or three option labels (checked across all thirty replies).
        // In every menu, the six titles in the list match the first strings of the six inner pairs
        // exactly and in the same order. For example, "Account & security" starts both with
        // "Forgot password", whose reply offers three labels. Answer bodies embed <b> tags and \n
        // line breaks, so they are written as markup rather than plain text. Keep the title lists
        // and the inner pairs in step when editing.
        categoryMenus = G3.H_2.L(
                new F3.g_2("Account & security", new CategoryMenu("🛡️ I can help with account & security! What's the issue?",
                        CollectionsKt.listOf(new String[] { "Forgot password", "Account locked", "2FA / OTP issue", "Suspicious login", "Change email/phone", "Account banned" }),
                        G3.H_2.L(
                                new F3.g_2("Forgot password", new SupportKbReply("🔑 To reset your password:\n\n1️⃣ Go to Login page → tap <b>\"Forgot Password\"</b>\n2️⃣ Enter your registered email\n3️⃣ Check inbox (+ spam folder) for reset link\n4️⃣ Click the link within 10 minutes\n5️⃣ Set a strong new password\n\n⚠️ If email not received after 5 mins, check spam or try resending.",
                                        "Did the password reset work?", CollectionsKt.listOf(new String[] { "✅ Yes it worked!", "📧 Email not received", "🎧 Need more help" }))),
                                new F3.g_2("Account locked", new SupportKbReply("🔒 Account gets locked after 5 failed login attempts.\n\n✅ <b>Quick fix:</b>\n• Wait <b>30 minutes</b> — it auto-unlocks\n• OR reset password via \"Forgot Password\"\n• Check if correct email is being used\n\n⚠️ If locked for security reasons (suspicious activity), you may need identity verification.",
                                        "Is your account unlocked now?", CollectionsKt.listOf(new String[] { "✅ Unlocked now", "🔒 Still locked", "🎧 Talk to agent" }))),
                                new F3.g_2("2FA / OTP issue", new SupportKbReply("📱 2FA troubleshooting:\n\n• <b>Wrong code</b> — make sure your phone time is synced (Settings → Date & Time → Auto)\n• <b>App deleted</b> — use backup codes you saved during setup\n• <b>New phone</b> — use backup codes to disable 2FA, then re-enable\n• <b>No backup codes</b> — contact support with your ID for manual verification\n\n⏱️ TOTP codes expire every 30 seconds — enter quickly!",
                                        "Is the 2FA issue resolved?", CollectionsKt.listOf(new String[] { "✅ Fixed now", "🔑 Lost backup codes", "🎧 Agent please" }))),
                                new F3.g_2("Suspicious login", new SupportKbReply("🚨 Suspicious login detected — act immediately:\n\n1️⃣ <b>Change password right now</b>\n2️⃣ Enable 2FA if not already done\n3️⃣ Go to Security → Active Sessions → revoke all unknown sessions\n4️⃣ Check email for any unauthorized changes\n5️⃣ Contact support if funds were moved\n\n🔐 Never share OTP/password with anyone!",
                                        "Have you secured your account?", CollectionsKt.listOf(new String[] { "✅ Account secured", "💸 Funds missing — urgent!", "🎧 Need agent" }))),
                                new F3.g_2("Change email/phone", new SupportKbReply("📧 To change email or phone:\n\n• Go to <b>Profile → Security Settings</b>\n• Tap \"Change Email\" or \"Change Phone\"\n• Verify with current 2FA or OTP\n• Enter new email/phone and confirm\n\n⚠️ A verification link will be sent to the <b>new</b> email. Must confirm within 24 hrs.",
                                        "Were you able to update it?", CollectionsKt.listOf(new String[] { "✅ Done!", "❌ Verification failed", "🎧 Agent help" }))),
                                new F3.g_2("Account banned", new SupportKbReply("🚫 Account bans occur due to:\n\n• Violation of Terms of Service\n• Suspicious trading patterns\n• Multiple accounts on same device\n• Chargeback / payment disputes\n\nIf you believe it's an error, our team will review. Please provide your registered email when contacting support.",
                                        "Do you want to appeal the ban?", CollectionsKt.listOf(new String[] { "📋 Yes, I want to appeal", "🎧 Talk to agent" })))))),
                new F3.g_2("Deposit & withdrawal", new CategoryMenu("💰 I can help with deposits and withdrawals! What's happening?",
                        CollectionsKt.listOf(new String[] { "Deposit not received", "Withdrawal delayed", "Wrong network used", "Withdrawal failed", "Minimum not met", "Bank transfer issue" }),
                        G3.H_2.L(
                                new F3.g_2("Deposit not received", new SupportKbReply("📥 Deposit not showing? Check these:\n\n1️⃣ Confirm the <b>transaction hash (TxID)</b> on a blockchain explorer\n2️⃣ Verify you used the <b>correct network</b> (TRC20/ERC20/BEP20)\n3️⃣ Check required <b>confirmations</b> — USDT TRC20 needs 20+ confirmations\n4️⃣ Ensure you sent to the <b>correct address</b>\n5️⃣ Wait up to <b>60 minutes</b> for high-traffic periods\n\n📊 USDT TRC20: fastest | ERC20: slowest (can take 2 hrs)",
                                        "Did you find the TxID on blockchain?", CollectionsKt.listOf(new String[] { "✅ Deposit arrived now", "🔍 TxID shows confirmed but not credited", "🎧 Agent help" }))),
                                new F3.g_2("Withdrawal delayed", new SupportKbReply("📤 Withdrawal processing times:\n\n• <b>USDT TRC20</b> — 5 to 30 mins\n• <b>USDT ERC20</b> — 30 mins to 2 hrs (gas fees)\n• <b>BTC</b> — 30 mins to 2 hrs\n• <b>Fiat</b> — 1 to 3 business days\n\n⚠️ During high network traffic, delays can be longer.\n✅ Check your email for withdrawal confirmation.\n\nIf it's been more than 4 hours, contact support.",
                                        "Has the withdrawal arrived?", CollectionsKt.listOf(new String[] { "✅ Received now!", "⏳ Still waiting (4+ hrs)", "🎧 Agent please" }))),
                                new F3.g_2("Wrong network used", new SupportKbReply("⚠️ <b>Wrong network is a serious issue.</b>\n\nIf you sent on wrong network:\n\n• <b>ERC20 → TRC20 address</b>: Funds may be recoverable — contact support with TxID\n• <b>TRC20 → ERC20 address</b>: Contact support immediately\n• <b>To wrong exchange</b>: Contact that exchange's support\n\n🔴 Recovery is NOT guaranteed and may take 7-14 business days.\n⏰ Act fast — provide TxID, amount, and both addresses to support.",
                                        "Do you have the TxID ready?", CollectionsKt.listOf(new String[] { "📋 Yes, I have TxID", "🎧 Connect agent now" }))),
                                new F3.g_2("Withdrawal failed", new SupportKbReply("❌ Withdrawal failed reasons:\n\n• <b>Insufficient balance</b> — check if fees are deducted\n• <b>Address invalid</b> — re-verify destination address\n• <b>Daily limit exceeded</b> — check your withdrawal limits in settings\n• <b>KYC required</b> — complete identity verification first\n• <b>Security hold</b> — 24hr hold after password change\n\nTry again after checking the above.",
                                        "Is the issue resolved?", CollectionsKt.listOf(new String[] { "✅ Fixed!", "❌ Still failing", "🎧 Talk to agent" }))),
                                new F3.g_2("Minimum not met", new SupportKbReply("📊 Minimum deposit/withdrawal amounts:\n\n• <b>USDT TRC20</b> — min deposit: 1 USDT | min withdrawal: 5 USDT\n• <b>USDT ERC20</b> — min deposit: 5 USDT | min withdrawal: 20 USDT\n• <b>BTC</b> — min withdrawal: 0.001 BTC\n• <b>ETH</b> — min withdrawal: 0.01 ETH\n\nAmounts below minimum are rejected automatically.",
                                        "Does this answer your question?", CollectionsKt.listOf(new String[] { "✅ Got it", "🎧 Other issue" }))),
                                new F3.g_2("Bank transfer issue", new SupportKbReply("🏦 Bank transfer (Fiat) tips:\n\n• Transfers take <b>1-3 business days</b>\n• Ensure bank account name matches your verified name\n• Check if your bank has blocked the transfer\n• Weekends / holidays add extra delays\n• Minimum fiat withdrawal: ₹500\n\n📞 If payment is deducted but not received within 3 days, contact support with bank reference number.",
                                        "Did this help?", CollectionsKt.listOf(new String[] { "✅ Yes, understood", "🎧 Still need help" })))))),
                new F3.g_2("P2P", new CategoryMenu("🤝 I'm here to help with P2P! What happened?",
                        CollectionsKt.listOf(new String[] { "Seller not releasing", "Paid but order stuck", "Scam / fraud", "Order cancelled unfairly", "Payment not received", "Merchant issue" }),
                        G3.H_2.L(
                                new F3.g_2("Seller not releasing", new SupportKbReply("⏳ Seller not releasing crypto?\n\nStep-by-step:\n1️⃣ Confirm payment is <b>fully sent</b> to seller's account\n2️⃣ Upload <b>payment proof</b> (screenshot) in the order\n3️⃣ Wait <b>15 minutes</b> after marking \"Paid\"\n4️⃣ If no release → tap <b>\"Appeal\"</b> button in the order\n5️⃣ Our team reviews appeals within <b>30 minutes</b>\n\n⚠️ NEVER cancel an order after payment — you will lose your money!",
                                        "Have you clicked Appeal?", CollectionsKt.listOf(new String[] { "✅ Appeal submitted", "🚨 Seller is threatening me", "🎧 Urgent agent help" }))),
                                new F3.g_2("Paid but order stuck", new SupportKbReply("🔄 Order stuck after payment?\n\n• Tap <b>\"I've Paid\"</b> in the order if not done yet\n• Attach <b>payment screenshot</b> as proof\n• Check if the <b>timer</b> has expired — if yes, tap Appeal\n• Do NOT cancel — your funds are safe in escrow\n\n🛡️ Your crypto is held in NEXORA escrow. It won't be lost. Wait for seller to confirm or appeal.",
                                        "Is the order still stuck?", CollectionsKt.listOf(new String[] { "✅ Order released now", "⏳ Still stuck — need help", "🎧 Agent please" }))),
                                new F3.g_2("Scam / fraud", new SupportKbReply("🚨 P2P Scam — act immediately!\n\n🔴 <b>STOP</b> — do NOT release crypto until:\n• Payment is fully in your bank (not just pending)\n• Screenshot shows cleared balance\n\n⚠️ Common scams:\n• Fake payment SMS/screenshots\n• \"Pay extra to unfreeze\" (always fake!)\n• Requests to trade off-platform\n\n📋 Evidence needed: order ID, screenshots, any chat messages.",
                                        "Have you released the crypto?", CollectionsKt.listOf(new String[] { "🔴 NO — crypto still in escrow", "🔴 YES — I released it already", "🎧 Connect agent NOW" }))),
                                new F3.g_2("Order cancelled unfairly", new SupportKbReply("❌ Order cancelled unfairly?\n\n• If <b>you cancelled</b> after paying — contact support with proof\n• If <b>seller cancelled</b> — this is a violation and we can penalize them\n• If <b>auto-cancelled</b> by system — timer expired; funds returned\n\n📋 Submit an appeal with: order ID + payment proof (bank/UPI screenshot).\n\nOur team reviews within 2 hours.",
                                        "Do you have your payment proof ready?", CollectionsKt.listOf(new String[] { "✅ Yes I have proof", "📋 Submit appeal now", "🎧 Agent help" }))),
                                new F3.g_2("Payment not received", new SupportKbReply("💸 As a seller, buyer says they paid but you didn't receive?\n\n• Check all payment methods (bank, UPI, wallet)\n• Check spam/notification folder for bank alerts\n• Verify the exact account the buyer was supposed to pay\n• Ask buyer for payment reference number\n\n⚠️ If you're unsure — DO NOT release crypto yet. Tap \"Appeal\" and our team will verify.",
                                        "Have you verified all accounts?", CollectionsKt.listOf(new String[] { "✅ Payment found now", "❓ Still not received", "🎧 Agent verify payment" }))),
                                new F3.g_2("Merchant issue", new SupportKbReply("🏪 Merchant account issues:\n\n• <b>Application pending</b> — review takes 2-5 business days\n• <b>Suspended</b> — check email for reason; usually disputes or low completion rate\n• <b>Limits</b> — merchants have daily trade limits based on tier\n• <b>Ad not showing</b> — ensure ad is enabled and within trading hours\n\nFor specific merchant issues, connect with our support team.",
                                        "What specifically is the issue?", CollectionsKt.listOf(new String[] { "📋 Application pending", "🔴 Account suspended", "🎧 Talk to agent" })))))),
                new F3.g_2("Identity verification", new CategoryMenu("🪪 Let me help with KYC! What's the problem?",
                        CollectionsKt.listOf(new String[] { "Documents rejected", "KYC pending too long", "Selfie/face scan failed", "Wrong info submitted", "Level 2 KYC help", "Re-verify request" }),
                        G3.H_2.L(
                                new F3.g_2("Documents rejected", new SupportKbReply("📄 Documents rejected? Common reasons:\n\n❌ <b>Blurry image</b> — retake in good lighting\n❌ <b>Corners cut off</b> — all 4 corners must be visible\n❌ <b>Glare/reflection</b> — avoid flash, use natural light\n❌ <b>Expired document</b> — must be valid\n❌ <b>Black & white photo</b> — must be color original\n❌ <b>Screenshot of ID</b> — must be physical document photo\n\n✅ Accepted: Passport, Aadhaar, PAN Card, Driving License",
                                        "Ready to retry KYC?", CollectionsKt.listOf(new String[] { "✅ Will retry with tips", "❓ My doc type not accepted", "🎧 Agent review my case" }))),
                                new F3.g_2("KYC pending too long", new SupportKbReply("⏳ KYC review times:\n\n• <b>Standard</b>: 24 hours\n• <b>High traffic periods</b>: up to 48 hours\n• <b>Level 2 (advanced)</b>: up to 72 hours\n\nYou will receive an email once reviewed.\n\n⚠️ Do NOT resubmit during review — it restarts the process!\n\nIf it's been more than 72 hours without response, contact us.",
                                        "How long has it been?", CollectionsKt.listOf(new String[] { "⏰ Less than 48 hrs — will wait", "⏰ More than 72 hrs", "🎧 Escalate my review" }))),
                                new F3.g_2("Selfie/face scan failed", new SupportKbReply("🤳 Selfie tips for success:\n\n✅ <b>Do:</b>\n• Face clearly visible, centered in frame\n• Good lighting (face well-lit, no shadows)\n• Neutral expression\n• Eyes open\n\n❌ <b>Don't:</b>\n• Wear glasses, mask, or hat\n• Use filters or editing\n• Take in dark/backlit areas\n• Cover any part of face\n\n📱 Use rear camera for best quality. Hold phone steady.",
                                        "Does this help? Ready to try again?", CollectionsKt.listOf(new String[] { "✅ Will retry now", "❓ Face scan keeps failing", "🎧 Manual review please" }))),
                                new F3.g_2("Wrong info submitted", new SupportKbReply("✏️ Wrong information submitted?\n\n• <b>Name mismatch</b> — must match ID exactly (including middle name)\n• <b>DOB wrong</b> — contact support to correct before resubmit\n• <b>Address wrong</b> — can update in profile settings\n\n⚠️ After 3 failed attempts, account is temporarily locked for 24 hours.\n\nContact support with correct info and your registered email.",
                                        "Do you need a manual correction?", CollectionsKt.listOf(new String[] { "🎧 Yes, fix my info", "📋 I'll resubmit myself" }))),
                                new F3.g_2("Level 2 KYC help", new SupportKbReply("🏆 Level 2 KYC requirements:\n\n• <b>Address Proof</b>: Bank statement / Utility bill (last 3 months)\n• <b>Selfie with ID</b>: Hold ID next to face\n• <b>Source of funds</b>: Brief explanation of income source\n\n📊 Level 2 benefits:\n• Higher withdrawal limits (₹5 lakh/day vs ₹50K)\n• Merchant application eligibility\n• Faster order matching in P2P",
                                        "Ready to complete Level 2?", CollectionsKt.listOf(new String[] { "✅ I'll complete it now", "❓ More info needed", "🎧 Help me submit" }))),
                                new F3.g_2("Re-verify request", new SupportKbReply("🔄 Re-verification may be requested if:\n\n• Suspicious activity on account\n• KYC documents expired\n• Regulatory compliance update\n• Account ownership verification\n\nYou'll receive an email with specific instructions. Follow the steps in the email — usually same process as initial KYC.\n\n⏳ Complete within the deadline mentioned in the email.",
                                        "Did you receive the re-verify email?", CollectionsKt.listOf(new String[] { "✅ Yes, will complete", "📧 No email received", "🎧 Agent assistance" })))))),
                new F3.g_2("Promotion & bonus", new CategoryMenu("🎁 Happy to help with promotions! What's the issue?",
                        CollectionsKt.listOf(new String[] { "Bonus not credited", "Referral not working", "Task not completing", "Voucher code invalid", "Cashback missing", "VIP benefits" }),
                        G3.H_2.L(
                                new F3.g_2("Bonus not credited", new SupportKbReply("🎯 Bonus credit timelines:\n\n• <b>Welcome bonus</b>: within 24 hrs of first deposit\n• <b>Trade bonus</b>: within 48 hrs of completing trade\n• <b>Deposit bonus</b>: instant to 1 hr after confirmation\n• <b>Event rewards</b>: processed in batches, up to 7 days\n\nCheck: Profile → Rewards → History\n\n⚠️ Bonuses are voided if: withdrawal before turnover, using VPN, multiple accounts.",
                                        "Has the bonus appeared now?", CollectionsKt.listOf(new String[] { "✅ Bonus credited!", "❓ Still not showing", "🎧 Agent check rewards" }))),
                                new F3.g_2("Referral not working", new SupportKbReply("👥 Referral system requirements:\n\n✅ Your friend must:\n1️⃣ Register using YOUR referral link (not just code)\n2️⃣ Complete <b>Level 1 KYC</b>\n3️⃣ Make their <b>first trade or deposit</b>\n\n⚠️ Referral won't count if:\n• Friend was already registered\n• Used code instead of link\n• Friend's KYC incomplete\n• Same device / IP as you\n\n📊 Track referrals: Profile → Referral → My Referrals",
                                        "Did your friend complete all steps?", CollectionsKt.listOf(new String[] { "✅ All done — where's reward?", "❓ Friend completed KYC but...", "🎧 Agent check referral" }))),
                                new F3.g_2("Task not completing", new SupportKbReply("📋 Task completion issues:\n\n• <b>Progress not updating</b> — refresh the rewards page\n• <b>Trade not counting</b> — must meet minimum trade amount\n• <b>Deposit task</b> — only new deposits count, not transfers\n• <b>P2P task</b> — must complete a full P2P order (not just place)\n\n🕐 Progress updates every <b>15 minutes</b>. Be patient after completing action.",
                                        "Is the task updated now?", CollectionsKt.listOf(new String[] { "✅ Task completed!", "❓ Still not counted", "🎧 Manual check please" }))),
                                new F3.g_2("Voucher code invalid", new SupportKbReply("🎟️ Voucher troubleshooting:\n\n• <b>Case sensitive</b> — type exactly as given (CAPS/lowercase)\n• <b>Expired</b> — check expiry date in promotion details\n• <b>Already used</b> — one-time use per account\n• <b>Wrong section</b> — go to Profile → Vouchers → Apply Code\n• <b>Region restricted</b> — some codes only for specific countries\n• <b>Minimum deposit</b> — some vouchers require min deposit first",
                                        "Is the voucher working now?", CollectionsKt.listOf(new String[] { "✅ Code applied!", "❌ Still invalid", "🎧 Agent verify code" }))),
                                new F3.g_2("Cashback missing", new SupportKbReply("💵 Cashback processing:\n\n• Trading fee cashback: credited <b>every Monday</b> for previous week\n• P2P cashback: within <b>48 hours</b> after trade completion\n• Spot cashback: requires VIP level\n\n📊 View in: Profile → Rewards → Cashback History\n\n⚠️ Cashback only applies to spot/P2P fees, not P2P prices. Ensure you're trading at eligible tiers.",
                                        "Did this clarify?", CollectionsKt.listOf(new String[] { "✅ Makes sense now", "❓ My cashback is missing", "🎧 Agent review" }))),
                                new F3.g_2("VIP benefits", new SupportKbReply("⭐ Nexora VIP Tiers:\n\n🥉 <b>VIP 1</b> — 500 USDT volume: 5% fee discount\n🥈 <b>VIP 2</b> — 5,000 USDT: 10% discount + priority support\n🥇 <b>VIP 3</b> — 50,000 USDT: 20% discount + dedicated manager\n💎 <b>VIP 4</b> — 500,000 USDT: 30% discount + all perks\n\n📊 Volume resets monthly. Benefits apply next month after qualification.\n\nCheck current tier: Profile → VIP Status",
                                        "Any specific VIP question?", CollectionsKt.listOf(new String[] { "✅ Got it!", "❓ My tier is wrong", "🎧 VIP manager please" }))))))
        );

        // Follow-up replies keyed by quick-reply option text, with a "default" entry
        fallbackReplies = G3.H_2.O(new F3.g_2("📧 Email not received", "📧 Email not arriving? Check spam/junk folder. Add noreply@nexora.example to contacts. Wait 5 minutes and retry. If still nothing, use \"Resend\" option."),
                new F3.g_2("🔒 Still locked", "🔒 If still locked after 30 mins, try password reset. If that fails too, your account may have a security hold — our agent can lift it."),
                new F3.g_2("🔑 Lost backup codes", "🔑 Without backup codes, you'll need identity verification to regain access. Our agent will guide you through the manual process."),
                new F3.g_2("💸 Funds missing — urgent!", "🚨 URGENT: If funds are missing after suspicious login, we must act immediately. An agent will freeze and investigate your account."),
                new F3.g_2("⏰ More than 72 hrs", "⏳ If KYC review exceeds 72 hours without response, there may be a technical issue. Our agent will manually escalate your case."),
                new F3.g_2("⏳ Still waiting (4+ hrs)", "⏳ Withdrawals pending over 4 hours are unusual. Our agent will check your transaction status and manually push it if needed."),
                new F3.g_2("🔴 YES — I released it already", "🚨 CRITICAL: If you released crypto after being scammed, act now. Our agent will open an emergency investigation immediately."),
                new F3.g_2("default", "🤖 For this specific issue, our support agent will provide the best help."));

        // The list holds fifteen entries, so size() is 15 and any position chosen into it must
        // fall between 0 and 14. For example, 37 % 15 gives 7, which selects the eighth name.
        // Adding or removing names changes that range for every caller that computes an index from
        // size().
        agentNames = CollectionsKt.listOf(new String[] { "Wei Lin", "Xiao Chen", "Li Ming", "Zhang Wei", "Liu Yang", "Chen Jing", "Wang Fang", "Mei Ling", "Zhao Lei", "Han Xiu", "Feng Yu", "Lin Tao", "Jiang Hui", "Sun Rui", "Bai Xue" });
    }
}
