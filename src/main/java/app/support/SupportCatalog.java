/*
 * Builds the help center's fixed content as static fields that are filled in once, when the class
 * is initialized, and never changed. Categories hold subcategories, which hold article summaries.
 * Some summaries also carry a body built from Paragraph, Heading, SubHeading, NumberedList and
 * BulletList blocks, and most of those bodies get the `banners` lines appended with
 * `CollectionsKt.plus`. `banners` must stay declared above `categories`, because Java rejects a
 * static initializer that reads a later static field by its simple name. The `commonQuestions`
 * strings double as the keys of `ticketAnswers`, and `topicLabels` is the same list object as
 * `suggestedQueries`.
 */
package app.support;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds only public static final fields and no constructors or methods, so callers read the data
 * through the class name. The lists come from Kotlin's `listOf`, which returns a read-only `List`.
 * Most fields use the raw `List` type and `ticketAnswers` is typed `Object`, so readers need a
 * cast. Article summaries use two constructor orders: with a body, the title comes first; without
 * one, two integers come first and the title third. The last eight categories are built with the
 * title alone.
 */
public abstract class SupportCatalog {

    // ========================================================================
    // Promotional link lines appended to full articles
    // ========================================================================

    public static final List banners = CollectionsKt.listOf(
            new LinkLine("Sign up on Bitegit now >>>"),
            new LinkLine("Follow us on X >>>"),
            new LinkLine("Join our Community >>>")
    );

    // ========================================================================
    // Help center categories
    // ========================================================================

    public static final List<SupportCategory> categories = CollectionsKt.listOf(
            // 1. Account & security
            new SupportCategory("Account & security", CollectionsKt.listOf(
                    // 1.1 Registration and login
                    new SupportSubcategory("Registration and login", CollectionsKt.listOf(
                            new SupportArticleSummary("How to Register a Bitegit Account? - Website Guide", 90, 72743, "2024-04-16 08:32", kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(
                                    new Paragraph("This article explains how to register a Bitegit account via the website. Follow these steps to create your account and start exploring the world of cryptocurrency trading with Bitegit."),
                                    new Heading("How to Register a Bitegit Account on the Bitegit Website"),
                                    new SubHeading("Step 1: Access the Bitegit Website to Sign Up"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Open your browser and go to the official Bitegit website.",
                                            "Ensure the website URL is correct to avoid phishing scams.",
                                            "On the homepage, locate and click the Sign Up button in the top-right corner."
                                    )),
                                    new SubHeading("Step 2: Fill in Your Registration Details"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Choose your sign-up method: Email (enter a valid address) or Mobile (enter your number without the country code).",
                                            "Enter a referral code (optional).",
                                            "Review the User Agreement and Privacy Policy, check the box to confirm, then click Next to proceed."
                                    )),
                                    new Paragraph("Alternative sign-up methods: you can also register directly using Google, Telegram, or a Wallet by clicking the corresponding button below."),
                                    new SubHeading("Step 3: Set a Strong Password"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Set a strong password: 8–32 characters, at least one number, at least one uppercase letter, and at least one special character.",
                                            "Click Next and solve the captcha puzzle to verify you're not a robot."
                                    )),
                                    new SubHeading("Step 4: Verify Your Email or Mobile Number"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "You'll receive a 6-digit verification code on your email or phone.",
                                            "Enter the code into the provided field on the website.",
                                            "Click Sign Up to finalize your registration."
                                    )),
                                    new SubHeading("Step 5: Set Up Additional Security (Recommended)"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Click Log In to access your new account.",
                                            "Go to the Security section under your profile settings.",
                                            "Enable Two-Factor Authentication (2FA) for added protection."
                                    )),
                                    new Heading("Tips for a Smooth Registration"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Use a strong and unique password to protect your account.",
                                            "Verify that your email or phone number is active and accessible.",
                                            "Keep your account details secure and avoid sharing them with others."
                                    )),
                                    new Heading("FAQs"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Is registration on Bitegit free? — Yes, creating a Bitegit account is completely free.",
                                            "What documents are required for registration? — None; simply sign up using your email address or phone number.",
                                            "Can I register using both email and phone? — No, choose one during registration, but you can link both later for security.",
                                            "Why didn't I receive the verification code? — Check your spam/junk folder, ensure your phone/email is entered correctly, then retry or submit a ticket."
                                    ))
                            ), banners)),
                            new SupportArticleSummary("How to Register a Bitegit Account? - Mobile App Guide", 66, 94072, "2024-04-16 08:32", kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(
                                    new Paragraph("Estimated reading time: 3 mins", true),
                                    new Paragraph("This guide walks through creating a Bitegit account from the mobile app, from downloading the app to finishing sign-up."),
                                    new Heading("How to Register a Bitegit Account Using the Bitegit Mobile App"),
                                    new SubHeading("Step 1: Download and Open the Bitegit App"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Visit Bitegit's official download page.",
                                            "Select the iOS App or Android App, or scan the QR code to download.",
                                            "Open the app once the installation is complete."
                                    )),
                                    new SubHeading("Step 2: Access the Registration Page"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Launch the app and tap Get Started on the welcome screen, then tap Sign Up.",
                                            "Choose to register with an email address or a mobile number.",
                                            "Enter your details and set a password that meets the strength requirements."
                                    )),
                                    new SubHeading("Step 3: Verify Your Account"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Enter the verification code sent to your email or phone.",
                                            "Complete the security check if prompted.",
                                            "Your account is now created — you can proceed to identity verification when ready."
                                    ))
                            ), banners)),
                            new SupportArticleSummary(50, 56923, "How to Log In Using QR Code on Bitegit Website?", "2024-04-16 09:40")
                    )),
                    // 1.2 Account settings
                    new SupportSubcategory("Account settings", CollectionsKt.listOf(
                            new SupportArticleSummary(67, 41276, "How to Enable Google Authenticator for My Bitegit Account? - Website Guide", "2025-01-23 08:56"),
                            new SupportArticleSummary(21, 33093, "How to Enable Google Authenticator for My Bitegit Account? - Mobile Guide", "2025-01-23 09:00"),
                            new SupportArticleSummary(17, 16731, "How to Change Google Authenticator for My Bitegit Account? - Website Guide", "2025-01-23 09:03"),
                            new SupportArticleSummary(24, 19855, "How to Change Google Authenticator for My Bitegit Account? - Mobile App Guide", "2025-01-23 09:10"),
                            new SupportArticleSummary(29, 24581, "How to Reset Phone Number for My Bitegit Account? - Website Guide", "2025-01-23 09:12"),
                            new SupportArticleSummary(34, 18020, "How to Reset Phone Number for My Bitegit Account? - Mobile App Guide", "2025-01-23 09:14"),
                            new SupportArticleSummary(4, 15030, "How to Change Email Address for My Bitegit Account? - Website Guide", "2025-01-23 09:17"),
                            new SupportArticleSummary(15, 16116, "How to Change Email Address for My Bitegit Account? - Mobile App Guide", "2025-01-23 09:23"),
                            new SupportArticleSummary(10, 9208, "How to Bind a Phone Number to My Bitegit Account? – Website Guide", "2025-04-18 08:59"),
                            new SupportArticleSummary(21, 9360, "How to Bind a Phone Number to My Bitegit Account? – Mobile App Guide", "2025-04-18 08:59"),
                            new SupportArticleSummary(10, 15226, "How to Disable or Unlock your Bitegit Account on Bitegit Website?", "2025-12-17 08:09"),
                            new SupportArticleSummary(11, 25922, "How to Create a Sub-Account on Bitegit?", "2025-05-15 13:57"),
                            new SupportArticleSummary(18, 15376, "How to Change Your Profile Photo, Display Name, and Username on Bitegit?", "2024-03-29 14:29")
                    )),
                    // 1.3 Password and fund security
                    new SupportSubcategory("Password and fund security", CollectionsKt.listOf(
                            new SupportArticleSummary(11, 18626, "How to Change My Bitegit Account Password? - Website Guide", "2025-01-23 08:24"),
                            new SupportArticleSummary(9, 13716, "How to Change My Bitegit Account Password? - Mobile App Guide", "2025-01-23 08:27"),
                            new SupportArticleSummary(12, 25803, "How to Reset My Bitegit Account Password? - Website Guide", "2025-01-23 08:32"),
                            new SupportArticleSummary(6, 15941, "How to Reset My Bitegit Account Password? - Mobile Guide", "2025-01-23 08:37"),
                            new SupportArticleSummary(4, 10078, "How to Setup Fund Code for My Bitegit Account? - Website Guide", "2025-01-23 09:31"),
                            new SupportArticleSummary(2, 8084, "How to Setup Fund Code for My Bitegit Account? - Mobile App Guide", "2025-01-23 09:32"),
                            new SupportArticleSummary(3, 7902, "How to Change Fund Code for My Bitegit Account? - Website Guide", "2025-01-23 09:36"),
                            new SupportArticleSummary(7, 12355, "How to Change Fund Code for My Bitegit Account? - Mobile App Guide", "2025-01-23 09:40")
                    )),
                    // 1.4 Account closure
                    new SupportSubcategory("Account closure", CollectionsKt.listOf(
                            new SupportArticleSummary(58, 85752, "How to Delete My Bitegit Account? - Website Guide", "2024-03-29 14:31"),
                            new SupportArticleSummary(33, 43778, "How to Delete My Bitegit Account? - Mobile App Guide", "2025-01-23 08:51")
                    )),
                    // 1.5 Account security tips
                    new SupportSubcategory("Account security tips", CollectionsKt.listOf(
                            new SupportArticleSummary(1, 11653, "How to Verify Bitegit Official Channels and Report Suspicious Links?", "2025-07-29 08:55"),
                            new SupportArticleSummary(4, 7536, "What is Phishing, and How can I Protect Myself from It?", "2025-01-22 08:00"),
                            new SupportArticleSummary(27, 45280, "How to Record a Verification Video?", "2024-12-03 11:23"),
                            new SupportArticleSummary(4, 5818, "How to Setup/Edit Anti Phishing Code for My Bitegit Account? - Website Guide", "2025-01-17 08:00"),
                            new SupportArticleSummary(5, 5259, "How to Setup/Edit Anti Phishing Code for My Bitegit Account? - Mobile App Guide", "2025-01-17 08:00"),
                            new SupportArticleSummary(5, 11464, "How to Setup Passkey for My Bitegit Account? - Website Guide", "2025-12-10 07:30"),
                            new SupportArticleSummary(5, 11134, "How to Setup Passkey for My Bitegit Account? - Mobile App Guide", "2025-01-17 08:00"),
                            new SupportArticleSummary(1, 4207, "How to Modify/Reset/Disable PIN Code for My Bitegit Account? - Website Guide", "2025-01-17 07:59"),
                            new SupportArticleSummary(3, 5587, "How to Setup PIN Code for My Bitegit Account? - Mobile App Guide", "2025-01-17 07:59"),
                            new SupportArticleSummary(1, 5719, "How to Setup PIN Code for My Bitegit Account? - Website Guide", "2025-01-17 07:59"),
                            new SupportArticleSummary(4, 22926, "What Steps Should I Take if I've Fallen Victim to a Scam?", "2025-01-17 07:58"),
                            new SupportArticleSummary(6, 13679, "What Should I do if My Account is Hacked?", "2025-01-17 07:58"),
                            new SupportArticleSummary(7, 12409, "How to Complete RFI on Bitegit?", "2025-01-16 10:32"),
                            new SupportArticleSummary(21, 79210, "Bitegit Account security best practices", "2024-12-12 08:39")
                    )),
                    // 1.6 Account troubleshooting
                    new SupportSubcategory("Account troubleshooting", CollectionsKt.listOf(
                            new SupportArticleSummary(16, 18358, "How to Deal with Verification Email Not Received?", "2025-01-22 13:49"),
                            new SupportArticleSummary(21, 25885, "How to Deal with Verification SMS Not Received?", "2025-01-17 07:57"),
                            new SupportArticleSummary(11, 18368, "How to Reset Security Items When Multiple Security Items Are Lost?", "2025-01-17 07:58"),
                            new SupportArticleSummary(17, 39704, "How to Recover Your Bitegit Account After Losing Access?", "2025-04-03 12:32")
                    ))
            )),

            // 2. Identity verification
            new SupportCategory("Identity verification", CollectionsKt.listOf(
                    new SupportSubcategory("Identity verification", CollectionsKt.listOf(
                            new SupportArticleSummary("How to Complete KYC for My Bitegit Account? - Website Guide", 733, 110330, "2024-04-29 08:25", kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(
                                    new Paragraph("Estimated Reading Time: 3 minutes", true),
                                    new Paragraph("This guide provides a step-by-step walkthrough to complete individual verification for your Bitegit account via the website. Completing verification enhances your account security and grants access to all Bitegit services."),
                                    new Heading("Why Complete Individual Verification?"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Enhanced Security: Protects your account from unauthorized access.",
                                            "Access to Full Services: Enables deposits, withdrawals, and trading activities.",
                                            "Compliance: Ensures adherence to global financial regulations."
                                    )),
                                    new Heading("How to Complete Individual Verification on Bitegit Website"),
                                    new SubHeading("Step 1: Navigate to Identity Verification"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Log in to your Bitegit account and click your profile icon in the top-right corner.",
                                            "Select Identity Verification from the dropdown menu.",
                                            "Click Verify under the Individual Verification section."
                                    )),
                                    new SubHeading("Step 2: Select Your Country and ID Type"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Choose your Country/Region of Residence and Issuing Country/Region from the dropdown.",
                                            "Select the ID type you wish to use and click Continue. Accepted ID types may vary by country."
                                    )),
                                    new SubHeading("Step 3: Enter Personal Information"),
                                    new NumberedList(CollectionsKt.listOf("Fill in your full name exactly as it appears on your ID and click Continue.")),
                                    new SubHeading("Step 4: Upload Identification Documents"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Scan the generated QR code with your mobile device to continue the verification process.",
                                            "Follow the guidelines to take photos of your document — make sure the images are clear and not cropped, with camera access enabled."
                                    )),
                                    new SubHeading("Step 5: Complete Facial Verification"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Use a plain white background for better accuracy.",
                                            "Ensure good, even lighting and avoid backlighting.",
                                            "Don't wear hats, glasses, or accessories that could obstruct your face.",
                                            "Keep your face centered in the frame and follow the on-screen prompts."
                                    )),
                                    new SubHeading("Step 6: Submit for Review"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "After completing all steps, your application status changes to Under Review.",
                                            "You'll get an email once your verification is approved or if more information is needed — processing typically takes about 1 business day."
                                    )),
                                    new Heading("FAQs"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "How do I check my verification status? — Log in, go to the Identity Verification page, and check the current status.",
                                            "What if it takes longer than expected? — If it exceeds 1 business day, submit a ticket with your User ID (UID) and support will help resolve it.",
                                            "What if my application is rejected? — You'll receive an email with the reason; correct the issues and reapply following the instructions."
                                    ))
                            ), banners)),
                            new SupportArticleSummary(552, 63571, "How to Complete KYC for My Bitegit Account? - Mobile App Guide", "2024-04-30 19:26"),
                            new SupportArticleSummary(307, 75146, "How to Reset Identity Verification on Bitegit?", "2025-02-05 13:32"),
                            new SupportArticleSummary(12, 5528, "How to Upload Proof of Address?", "2026-02-12 16:26"),
                            new SupportArticleSummary(1407, 793624, "Common Questions About Individual Verification", "2024-04-26 16:19")
                    )),
                    new SupportSubcategory("Institutional verification", CollectionsKt.listOf(
                            new SupportArticleSummary(84, 46830, "How to Complete KYB for My Bitegit Account?", "2023-12-22 09:21"),
                            new SupportArticleSummary(94, 16231, "What Document Is Required to Submit KYB for My Bitegit Account?", "2024-12-30 13:25"),
                            new SupportArticleSummary(68, 53815, "Bitegit KYB Business Verification – Common Questions", "2024-01-11 11:58")
                    )),
                    new SupportSubcategory("Verification troubleshooting", CollectionsKt.listOf(
                            new SupportArticleSummary(553, 91024, "What Are the Common Rejected Reasons for KYC?", "2024-04-27 17:14")
                    )),
                    new SupportSubcategory("Enhanced Due Diligence (EDD)", CollectionsKt.listOf(
                            new SupportArticleSummary(9, 3299, "How to Complete Enhanced Due Diligence (EDD) for My Bitegit Account? - Website Guide", "2026-01-27 14:42"),
                            new SupportArticleSummary(9, 3742, "How to Complete Enhanced Due Diligence (EDD) for My Bitegit Account? - Mobile App Guide", "2026-01-27 14:57"),
                            new SupportArticleSummary(12, 7631, "Common Questions About Enhanced Due Diligence (EDD)", "2026-01-27 15:02")
                    ))
            )),

            // 3. Deposits & withdrawals
            new SupportCategory("Crypto deposit & withdrawal", CollectionsKt.listOf(
                    new SupportSubcategory("Crypto deposit", CollectionsKt.listOf(
                            new SupportArticleSummary("How to Make a Cryptocurrency Deposit on Bitegit - Website Guide", 243, 72011, "2024-06-26 17:13", kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(
                                    new Paragraph("Estimated Reading Time: 3 minutes", true),
                                    new Paragraph("This guide provides a step-by-step walkthrough for depositing cryptocurrency on Bitegit. Whether you're transferring funds from another wallet or an exchange, this process ensures your deposit is completed securely and efficiently."),
                                    new Heading("How to Deposit Cryptocurrency on Bitegit?"),
                                    new SubHeading("Step 1: Navigate to the Deposit Page"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Log in to your Bitegit account.",
                                            "Click on your profile icon in the upper-right corner.",
                                            "Click Deposit."
                                    )),
                                    new SubHeading("Step 2: Select Coin and Network"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Search for and select the coin you want to deposit.",
                                            "Choose the correct network — depositing on the wrong network can result in permanent loss of funds.",
                                            "Copy the generated deposit address or scan the QR code from your sending wallet/exchange."
                                    )),
                                    new Paragraph("Always double-check the minimum deposit amount and confirmation requirements shown on the deposit page before sending funds, and never send an unsupported asset to a Bitegit deposit address.")
                            ), banners)),
                            new SupportArticleSummary(738, 96967, "How to Make a Cryptocurrency Deposit on Bitegit - Mobile App Guide", "2024-06-26 17:53"),
                            new SupportArticleSummary(331, 75085, "How to Request a Refund of Uncredited Deposit", "2024-06-28 17:12"),
                            new SupportArticleSummary(126, 6680, "Bitegit announcement on support for Tether (USDT) – Plasma network service", "2025-10-15 13:30"),
                            new SupportArticleSummary(83, 5262, "Bitegit announcement on support for Boost (BOOST) – BEP20 network service", "2025-09-16 15:30"),
                            new SupportArticleSummary(43, 5289, "Bitegit announcement on support for Circle (USDC) – Morph and Tether (USDT)-Morph network services", "2025-09-08 15:30"),
                            new SupportArticleSummary(40, 3126, "Bitegit announcement on support for AB (AB) – ABCORE network service", "2025-09-05 16:00")
                    )),
                    new SupportSubcategory("Crypto withdrawal", CollectionsKt.listOf(
                            new SupportArticleSummary(87, 67425, "How to Withdraw Cryptocurrency from Bitegit - Website Guide", "2024-06-22 15:47"),
                            new SupportArticleSummary(118, 49102, "How to Withdraw Cryptocurrency from Bitegit - Mobile App Guide", "2024-06-22 16:26"),
                            new SupportArticleSummary(33, 26737, "How Do I Make Internal Transfer on Bitegit - Website Guide", "2024-06-24 17:09"),
                            new SupportArticleSummary(102, 33252, "How Do I Make Internal Transfer on Bitegit - Mobile App Guide", "2024-06-24 18:01"),
                            new SupportArticleSummary(80, 34862, "How to Check My Withdrawal Status?", "2025-01-28 09:12"),
                            new SupportArticleSummary(93, 43429, "How to Manage Withdrawal Settings on My Bitegit Account?", "2024-12-31 09:23")
                    )),
                    new SupportSubcategory("Asset transfer", CollectionsKt.listOf(
                            new SupportArticleSummary(48, 45835, "How Do I Transfer Assets Between Accounts on Bitegit? - Web Guide", "2025-01-14 12:08"),
                            new SupportArticleSummary(38, 24326, "How Do I Transfer Assets Between Accounts on Bitegit? - Mobile App Guide", "2025-01-02 15:28")
                    )),
                    new SupportSubcategory("Deposit/withdrawal useful tips", CollectionsKt.listOf(
                            new SupportArticleSummary(29, 45463, "How to Find a Token Contract Address?", "2025-06-10 19:49"),
                            new SupportArticleSummary(32, 60253, "What Is the Deposit/Withdrawal Fee?", "2025-01-14 12:07"),
                            new SupportArticleSummary(15, 20975, "How to Check My TxID?", "2025-01-14 12:05")
                    )),
                    new SupportSubcategory("Deposit/withdrawal troubleshooting", CollectionsKt.listOf(
                            new SupportArticleSummary(171, 69071, "Why Hasn't My Deposit Been Credited to My Bitegit Account?", "2024-03-29 14:28"),
                            new SupportArticleSummary(9, 24224, "How to Deal with Wrong Coin or Wrong Blockchain Deposits?", "2025-01-14 11:45"),
                            new SupportArticleSummary(87, 31800, "How to Retrieve a Deposit with Wrong/Missing Tag/Memo?", "2024-06-28 18:08"),
                            new SupportArticleSummary(59, 69886, "Why Is My Withdrawal Restricted or Suspended?", "2024-03-29 14:30"),
                            new SupportArticleSummary(9, 27513, "Why Hasn't My Withdrawal Arrived?", "2025-02-05 13:30"),
                            new SupportArticleSummary(8, 14144, "How to Deal with Wrong and Missing Tag/Memo Withdrawal?", "2025-01-28 09:11"),
                            new SupportArticleSummary(11, 9841, "How to Deal with Mis-withdrawal into Contract Address?", "2025-01-14 12:04"),
                            new SupportArticleSummary(6, 19257, "What Do I Do When My Asset is Delisted with Withdrawal Suspended?", "2025-01-14 11:59"),
                            new SupportArticleSummary(11, 10138, "How to Deal with Mis-deposit into Old/Expired Address?", "2025-01-14 11:53"),
                            new SupportArticleSummary(6, 7639, "How to Deal with Mis-deposit into Deleted Account?", "2025-01-14 11:52"),
                            new SupportArticleSummary(13, 10606, "How to Deal with Mis-deposit into Bitegit Hot Wallet?", "2025-01-14 11:48"),
                            new SupportArticleSummary(15, 11233, "How to Deal with Refund from Other Exchanges to Bitegit Hot Wallet?", "2025-01-14 11:47"),
                            new SupportArticleSummary(51, 41526, "Why Is My Asset Frozen?", "2025-01-02 15:23"),
                            new SupportArticleSummary(4, 10059, "How to Deal with Mis-deposit into Contract Address?", "2024-12-31 09:21")))
            )),

            // 4. P2P trading
            new SupportCategory("P2P trading", CollectionsKt.listOf(
                    new SupportSubcategory("Get started with P2P trading", CollectionsKt.listOf(
                            new SupportArticleSummary(96, 21232, "How to Buy Cryptocurrency on Bitegit via P2P (Website Guide)", "2024-05-08 16:56"),
                            new SupportArticleSummary(41, 22675, "How to Buy Cryptocurrency on Bitegit via P2P? - Mobile App Guide", "2024-12-27 15:02"),
                            new SupportArticleSummary(35, 17890, "How to Sell Cryptocurrency on Bitegit via P2P? - Website Guide", "2024-05-09 17:29"),
                            new SupportArticleSummary(23, 24022, "How to Sell Cryptocurrency on Bitegit via P2P? - Mobile App Guide", "2024-12-30 08:42"),
                            new SupportArticleSummary(38, 43598, "Introduction to Bitegit P2P Trading", "2026-04-13 08:50"),
                            new SupportArticleSummary(1, 1509, "How to Enable Fund Code for Bitegit P2P?", "2026-04-02 15:49"),
                            new SupportArticleSummary(2, 4964, "Advantages of Using Bitegit P2P Trading", "2026-04-02 13:40"),
                            new SupportArticleSummary(4, 1956, "How to Transfer Assets to the OTC Account for P2P Trading?", "2026-04-02 15:30"),
                            new SupportArticleSummary(18, 22524, "How to Add New Payment Methods for Bitegit P2P? – Website Guide", "2026-03-19 12:51"),
                            new SupportArticleSummary(6, 52418, "What Currencies Are Supported on Bitegit P2P?", "2025-10-30 11:30"),
                            new SupportArticleSummary(423, 42757, "What is the P2P Withdrawal Limit on Bitegit?", "2025-01-09 12:38"),
                            new SupportArticleSummary(71, 12777, "What is a Verification Ad on Bitegit P2P?", "2025-01-08 08:34"),
                            new SupportArticleSummary(4, 8461, "How to Set Up Counterparty Trading Requirements on Bitegit P2P?", "2024-07-24 14:49"),
                            new SupportArticleSummary(2, 12052, "How to Add New Payment Methods for Bitegit P2P? – Mobile APP Guide", "2024-02-06 08:59")
                    )),
                    new SupportSubcategory("P2P merchant guides", CollectionsKt.listOf(
                            new SupportArticleSummary(19, 22745, "How to Apply to Be a Bitegit P2P Merchant? - Website Guide", "2024-12-30 08:57"),
                            new SupportArticleSummary(24, 15764, "How to Apply to Be a Bitegit P2P Merchant? - Mobile App Guide", "2024-12-30 15:44"),
                            new SupportArticleSummary(6, 9423, "How to Revoke My P2P Merchant Status? - Website Guide", "2024-12-30 12:01"),
                            new SupportArticleSummary(11, 9564, "How to Revoke My P2P Merchant Status? - Mobile App Guide", "2024-12-30 12:43"),
                            new SupportArticleSummary(3, 11990, "How to Post a P2P Advertisement on Bitegit? - Website Guide", "2024-12-30 12:57"),
                            new SupportArticleSummary(10, 9990, "How to Post a P2P Advertisement on Bitegit? - Mobile App Guide", "2024-12-30 13:08"),
                            new SupportArticleSummary(1, 2791, "How to Use Bitegit P2P API?", "2026-05-22 13:51"),
                            new SupportArticleSummary(255, 35850, "Bitegit P2P Merchant Service Agreement", "2026-03-12 16:37"),
                            new SupportArticleSummary(32, 30859, "P2P Merchant Security Deposit Asset Management Agreement", "2026-03-02 17:30"),
                            new SupportArticleSummary(9, 10816, "Requirements and benefits for becoming a P2P merchant", "2026-03-02 17:30"),
                            new SupportArticleSummary(37, 15504, "How to set up counterparty trading requirements on P2P", "2026-01-24 21:30"),
                            new SupportArticleSummary(1, 3598, "How to Add Welcome Messages and Trading Terms to Your P2P Ads?", "2023-11-15 14:54"),
                            new SupportArticleSummary(2, 11008, "What is the Order acceptance feature for P2P merchants?", "2023-07-24 14:09")
                    )),
                    new SupportSubcategory("P2P order disputes", CollectionsKt.listOf(
                            new SupportArticleSummary(84, 25811, "How to Submit a P2P Dispute for an Active Order on Bitegit—Website Guide", "2024-05-16 16:56"),
                            new SupportArticleSummary(58, 30344, "How to Submit a P2P Dispute for an Active Order on Bitegit—Mobile App Guide", "2026-03-30 13:06"),
                            new SupportArticleSummary(50, 20141, "How to Submit a P2P Appeal for Completed or Canceled Order on Bitegit? - Website Guide", "2024-12-30 14:34"),
                            new SupportArticleSummary(52, 18087, "How to Submit a P2P Appeal for Completed or Canceled Order on Bitegit? - Mobile App Guide", "2024-12-30 15:01")
                    )),
                    new SupportSubcategory("P2P trading tips and rules", CollectionsKt.listOf(
                            new SupportArticleSummary(96, 37423, "Bitegit P2P Appeal Handling Rules", "2025-09-12 12:40"),
                            new SupportArticleSummary(51, 12928, "How to Record P2P Appeal Proof?", "2024-12-30 15:27"),
                            new SupportArticleSummary(57, 21036, "What is the \"T+X\" Withdrawal Limit?", "2024-12-30 15:30"),
                            new SupportArticleSummary(3, 1598, "How to Prevent P2P Trading Fraud?", "2026-08-03 12:59"),
                            new SupportArticleSummary(0, 1374, "Bitegit P2P Dispute Agent Join P2P Appeal Chatbox Function", "2026-08-03 12:42"),
                            new SupportArticleSummary(27, 4161, "How to block or unblock users on Bitegit P2P – Website Guide", "2025-09-23 16:03"),
                            new SupportArticleSummary(64273, 7895919, "Bitegit P2P User Agreement", "2025-09-22 13:05"),
                            new SupportArticleSummary(127, 18669, "Rules and regulations for order cancellation on Bitegit P2P", "2025-03-13 14:55"),
                            new SupportArticleSummary(35, 12701, "What is Bitegit P2P Shield?", "2024-08-23 15:13"),
                            new SupportArticleSummary(764, 135457, "How to Avoid Common P2P Scams", "2024-07-29 15:12"),
                            new SupportArticleSummary(34, 6845, "How to block or unblock users on Bitegit P2P – Mobile App Guide", "2024-05-29 13:47"),
                            new SupportArticleSummary(923, 145926, "Bitegit P2P Platform Trading Rules", "2024-02-12 20:38"),
                            new SupportArticleSummary(57, 22556, "Bitegit P2P Trading Risk Control", "2024-02-11 15:44"),
                            new SupportArticleSummary(23, 20579, "Common Questions About Bitegit P2P Trading", "2024-02-11 15:23"),
                            new SupportArticleSummary(34, 6312, "Bitegit P2P Statement on Anti-Money Laundering and Illegal Foreign Exchange Transactions", "2023-05-12 09:36")
                    ))
            )),

            // 5. Buy crypto (fiat)
            new SupportCategory("Buy crypto (fiat)", CollectionsKt.listOf(
                    new SupportSubcategory("Bank deposit and withdrawal", CollectionsKt.listOf(
                            new SupportArticleSummary(36, 187997, "Bank Deposit and Withdrawal: Limits, Fees, and Processing Times", "2024-08-29 13:38"),
                            new SupportArticleSummary(19, 50907, "Which Countries or Regions Support Bank Deposits on Bitegit?", "2025-02-20 13:33"),
                            new SupportArticleSummary(7, 31314, "How to Deal with Bank Deposit/Withdrawal in Progress?", "2024-12-31 11:57"),
                            new SupportArticleSummary(3, 18009, "What is Enhanced Due Diligence (EDD) and How Do I Submit it on Bitegit?", "2024-04-30 19:42"),
                            new SupportArticleSummary(17, 37571, "How to Perform Bank Deposit (EUR) on Bitegit? - Website Guide", "2024-05-03 14:12"),
                            new SupportArticleSummary(7, 35259, "How to Perform Bank Withdrawal (EUR) on Bitegit? - Website Guide", "2024-05-04 10:21"),
                            new SupportArticleSummary(24, 126229, "How to Link a EUR Bank Account?", "2024-03-19 13:56"),
                            new SupportArticleSummary(2, 13400, "How to Deposit PLN, CZK, HUF, DKK, AUD, CAD, NOK, SEK, and CHF via ZEN.COM?", "2025-05-30 13:08"),
                            new SupportArticleSummary(17, 28143, "How to Deposit and Withdraw USD via SWIFT on Bitegit?", "2025-12-02 11:30"),
                            new SupportArticleSummary(1, 2827, "How to Deposit VND on Bitegit? - Mobile APP Guide", "2025-11-19 12:31"),
                            new SupportArticleSummary(9, 21903, "How to Deposit VND on Bitegit? - Website Guide", "2025-11-19 06:30"),
                            new SupportArticleSummary(12, 20642, "How to Withdraw VND on Bitegit?", "2025-11-19 06:30"),
                            new SupportArticleSummary(5, 9721, "How to Deposit LATAM Currencies on Bitegit Website?", "2025-02-10 16:01"),
                            new SupportArticleSummary(2, 11737, "How to Perform Bank Deposit (BRL) on Bitegit? - Website Guide", "2024-12-31 08:35"),
                            new SupportArticleSummary(3, 12269, "How to Perform Bank Withdrawal (BRL) on Bitegit? - Website Guide", "2024-05-04 14:52"),
                            new SupportArticleSummary(3, 8052, "How to Perform Bank Deposit (BRL) on Bitegit? - Mobile App Guide", "2024-05-04 09:46"),
                            new SupportArticleSummary(4, 9597, "How to Perform Bank Withdrawal (BRL) on Bitegit? - Mobile App Guide", "2024-05-04 16:18")
                    )),
                    new SupportSubcategory("Credit/debit card", CollectionsKt.listOf(
                            new SupportArticleSummary(42, 22472, "How to Buy Crypto with Debit/Credit Card on Bitegit? - Website Guide", "2024-04-22 14:13"),
                            new SupportArticleSummary(58, 26814, "How to Buy Crypto with Debit/Credit Card on Bitegit? - Mobile App Guide", "2024-04-23 12:20"),
                            new SupportArticleSummary(28, 9403, "How to buy crypto with Recurring Buy on Bitegit?", "2025-07-07 12:12"),
                            new SupportArticleSummary(1493, 284242, "How to Sell Crypto Instantly With Credit or Debit card on Bitegit Website", "2025-06-25 15:30"),
                            new SupportArticleSummary(17, 20010, "Why is My Credit/Debit Card Failed to Purchase", "2024-04-23 12:19"),
                            new SupportArticleSummary(4, 18921, "What Do I Do with Payment Failed Due to Security Violations?", "2024-12-31 12:49"),
                            new SupportArticleSummary(1, 2042, "Buy and Sell Crypto Service: How to Submit Supplementary Identity Verification Documents?", "2026-07-15 13:40"),
                            new SupportArticleSummary(1, 2059, "How to Apply a Fee Discount Voucher in Buy Crypto With a Debit/Credit Card?", "2026-07-10 14:26"),
                            new SupportArticleSummary(32, 4924, "How to Complete Enhanced Due Diligence (EDD) Verification - Bank Deposit on Bitegit", "2024-03-29 14:31")
                    )),
                    new SupportSubcategory("Third-party payment services", CollectionsKt.listOf(
                            new SupportArticleSummary(5, 8524, "How to Buy Crypto with Third Party on Bitegit? - Mobile App Guide", "2024-12-31 14:15"),
                            new SupportArticleSummary(1, 10355, "How to Use Banxa to Buy Crypto on Bitegit Website?", "2022-10-27 15:39"),
                            new SupportArticleSummary(2, 10252, "How to Use Simplex to Buy Crypto on Bitegit Website?", "2022-10-27 15:53"),
                            new SupportArticleSummary(1, 3954, "How to Use NeoFi to Buy Crypto on Bitegit Website?", "2022-10-27 21:24"),
                            new SupportArticleSummary(2, 8404, "How to Buy Crypto with NGN via Bank Transfer", "2024-03-21 09:17"),
                            new SupportArticleSummary(3, 9385, "How to Buy Crypto with UPI in India?", "2024-01-26 12:04")
                    )),
                    new SupportSubcategory("Fiat conversion", CollectionsKt.listOf(
                            new SupportArticleSummary(5, 9944, "How to Perform Fiat Conversion on Bitegit—Website Guide", "2024-12-31 15:12"),
                            new SupportArticleSummary(6, 11656, "How to Perform Fiat Conversion on Bitegit? - Mobile App Guide", "2024-12-31 15:11")
                    )),
                    new SupportSubcategory("General", CollectionsKt.listOf(
                            new SupportArticleSummary(2, 1058, "How to Complete Fiat Tasks and Claim Rewards on Bitegit", "2026-05-18 10:52")
                    ))
            )),

            // 6. Spot trading
            new SupportCategory("Spot trading", CollectionsKt.listOf(
                    new SupportSubcategory("Spot trading rules & fees", CollectionsKt.listOf(
                            new SupportArticleSummary(6, 103835, "Spot Trading Fees, Limits, and Rules", "2024-12-30 11:39"),
                            new SupportArticleSummary(0, 1486, "Bitegit Trading Fees FAQ", "2026-08-20 13:23"),
                            new SupportArticleSummary(12, 11507, "Introduction to Bitegit spot fee rebate vouchers", "2024-04-28 10:44"),
                            new SupportArticleSummary(50, 11827, "How to use Bitegit Crypto Vouchers?", "2023-02-27 21:30")
                    )),
                    new SupportSubcategory("Spot account tools & features", CollectionsKt.listOf(
                            new SupportArticleSummary(12, 87118, "Understanding One-Cancels-the-Other (OCO) Order, Trigger Order, and Trailing Stop Order", "2025-11-12 06:30"),
                            new SupportArticleSummary(87, 64568, "What is a BBO Order and How to Use It?", "2025-11-10 07:30"),
                            new SupportArticleSummary(4, 4931, "What is Iceberg Order?", "2025-01-10 11:14")
                    )),
                    new SupportSubcategory("Spot trading concepts", CollectionsKt.listOf(
                            new SupportArticleSummary(6, 14952, "What is a Market Order and a Limit Order?", "2025-01-16 10:45"),
                            new SupportArticleSummary(1, 16837, "What is Taker and Maker?", "2025-01-10 13:13"),
                            new SupportArticleSummary(3, 22618, "How to Read PnL Analysis?", "2024-12-30 12:37"),
                            new SupportArticleSummary(0, 21666, "Why Is My Limit Order Not Filled or Filled Immediately?", "2024-12-30 11:09")
                    )),
                    new SupportSubcategory("Spot trading tutorials", CollectionsKt.listOf(
                            new SupportArticleSummary(20, 33635, "How to Perform Spot Trading on Bitegit — Website Guide", "2024-12-30 09:30"),
                            new SupportArticleSummary(25, 22052, "How to Perform Spot Trading on Bitegit? - Mobile App Guide", "2024-12-30 10:49"),
                            new SupportArticleSummary(9, 14801, "How to Convert Small Balance to BGB?", "2025-11-09 11:30"),
                            new SupportArticleSummary(5, 18658, "How to Use The New Bitegit Convert?", "2025-03-10 12:30"),
                            new SupportArticleSummary(2088, 183409, "How to do Spot Trading with Bitegit", "2022-11-23 09:58")
                    ))
            )),

            // 7. Margin trading
            new SupportCategory("Spot margin trading", CollectionsKt.listOf(
                    new SupportSubcategory("Margin trading basics", CollectionsKt.listOf(
                            new SupportArticleSummary(3, 16473, "What is the Difference Between Isolated and Cross Margin?", "2025-01-10 12:12"),
                            new SupportArticleSummary(5, 22709, "How Interest and Debt Calculated in Bitegit Spot Margin Trading?", "2025-12-15 15:30"),
                            new SupportArticleSummary(163, 134854, "Explaining Isolated Margin Trading Positions and ROI", "2025-12-15 06:30"),
                            new SupportArticleSummary(5, 11766, "Essential Terms You Need to Know for Margin Trading", "2025-11-20 06:30")
                    )),
                    new SupportSubcategory("Borrowing, repayment & limits", CollectionsKt.listOf(
                            new SupportArticleSummary(3, 7958, "How to Use the Auto Borrow and Auto Repay Functions?", "2025-05-22 15:27"),
                            new SupportArticleSummary(0, 2058, "How Do Collateral Limits Work for Master and Sub-accounts on Bitegit?", "2026-03-12 12:29"),
                            new SupportArticleSummary(5, 11712, "How to Calculate and View Individual Borrowing Limit in Spot Margin Trading?", "2025-12-15 11:30"),
                            new SupportArticleSummary(0, 9434, "How to Repay Debts Manually on Bitegit Margin Trading?", "2025-01-03 13:17"),
                            new SupportArticleSummary(3, 10404, "How to Borrow Funds Manually on Bitegit Margin Trading?", "2025-01-03 13:17")
                    )),
                    new SupportSubcategory("Fees, limits & rules", CollectionsKt.listOf(
                            new SupportArticleSummary(0, 54775, "Margin Trading Fees, Limits, and Rules on Bitegit", "2024-12-30 14:58")
                    )),
                    new SupportSubcategory("Risk management & liquidation", CollectionsKt.listOf(
                            new SupportArticleSummary(3, 18189, "How are Margin Trading Liquidations Triggered on Bitegit?", "2025-01-03 13:26"),
                            new SupportArticleSummary(5, 6766, "Understanding and Controlling Margin Risk Ratio in Spot Margin", "2023-04-07 18:05")
                    )),
                    new SupportSubcategory("Margin vouchers, coupons & bonuses", CollectionsKt.listOf(
                            new SupportArticleSummary(8, 16145, "Introduction to Bitegit Spot Margin Position Voucher", "2025-02-28 11:24"),
                            new SupportArticleSummary(3, 11423, "Introduction to Bitegit spot margin transaction fee rebate coupon", "2024-04-28 12:32"),
                            new SupportArticleSummary(13, 7812, "Introducing Bitegit spot margin trading bonuses", "2023-08-10 11:59"),
                            new SupportArticleSummary(7, 12767, "Introduction to Interest Voucher for Margin Trading", "2023-05-26 21:18")
                    )),
                    new SupportSubcategory("Advanced margin trading strategies", CollectionsKt.listOf(
                            new SupportArticleSummary(6, 4344, "Understanding ETH/BTC Spot Margin Strategies", "2025-12-16 08:30"),
                            new SupportArticleSummary(150, 73974, "Bitegit Spot Margin Trading — How to Maximize Funding Fee Arbitrage with Leverage?", "2025-05-28 13:59")
                    )),
                    new SupportSubcategory("Margin trading tutorials", CollectionsKt.listOf(
                            new SupportArticleSummary(3, 17250, "How to Perform Margin Trading on Bitegit? - Website Guide", "2024-12-30 15:03"),
                            new SupportArticleSummary(5, 14193, "How to Perform Margin Trading on Bitegit? - Mobile App Guide", "2024-12-30 14:13"),
                            new SupportArticleSummary(382, 72389, "Three steps to complete Bitegit spot margin trading", "2023-03-30 15:55")
                    ))
            )),

            // 8. Futures trading
            new SupportCategory("Futures trading", CollectionsKt.listOf(
                    new SupportSubcategory("Futures beginner guide", CollectionsKt.listOf(
                            new SupportArticleSummary(11, 22114, "Bitegit Beginner's Guide — Understanding Spot, Margin, and Futures Trading on Bitegit", "2025-04-23 13:40"),
                            new SupportArticleSummary(287, 79612, "Bitegit Beginner's Guide — What Are Futures?", "2025-12-10 03:34"),
                            new SupportArticleSummary(41, 55793, "Bitegit Beginner's Guide—How to Trade Futures?", "2025-12-10 03:40"),
                            new SupportArticleSummary(8, 31040, "Bitegit Beginner's Guide—Understanding Perpetual and Delivery Futures", "2025-12-10 07:06"),
                            new SupportArticleSummary(29, 27269, "Bitegit Beginner's Guide—USDT-M, USDC-M, and Coin-M Futures Explained", "2025-12-10 07:38"),
                            new SupportArticleSummary(19, 47485, "Bitegit Beginner's Guide—How to Avoid Liquidation in Futures Trading?", "2025-12-10 07:42"),
                            new SupportArticleSummary(3, 49634, "Bitegit Beginner's Guide—Key Futures Trading Terms and How to Use Them", "2025-12-10 13:16"),
                            new SupportArticleSummary(8, 50503, "Bitegit Beginner's Guide—Introduction to Futures Order Types", "2025-12-10 13:38"),
                            new SupportArticleSummary(5, 34262, "Bitegit Beginner's Guide — How Margin Works in Bitegit Futures?", "2025-12-10 13:44"),
                            new SupportArticleSummary(1, 14294, "How to Draw and Configure Chart Settings on Bitegit?", "2025-06-09 15:56"),
                            new SupportArticleSummary(13, 18211, "Bitegit Beginner's Guide — Introduction to Take Profit and Stop Loss (TP/SL) in Futures Trading", "2025-10-23 15:46"),
                            new SupportArticleSummary(4, 41998, "Bitegit Beginner's Guide—Hedge Mode and One-way Mode Explained", "2025-05-13 08:37"),
                            new SupportArticleSummary(9, 83015, "Bitegit Beginner's Guide — Understanding Futures Fees", "2025-04-21 18:29")
                    )),
                    new SupportSubcategory("Features overview", CollectionsKt.listOf(
                            new SupportArticleSummary(4, 13972, "How Does Automatic Margin Call Work on Bitegit Futures?", "2025-12-22 11:18"),
                            new SupportArticleSummary(2, 37721, "Introduction to Futures Trading Functionality on Bitegit", "2025-12-22 11:38"),
                            new SupportArticleSummary(0, 17704, "Why Can't I Open a Futures Position on Bitegit and How to Fix It?", "2025-05-27 15:43"),
                            new SupportArticleSummary(7, 50898, "What Is Demo Trading on Bitegit Futures?", "2025-12-12 13:43"),
                            new SupportArticleSummary(1, 29597, "How to Calculate Order Costs in Bitegit Futures?", "2025-12-22 12:32"),
                            new SupportArticleSummary(0, 23708, "What Are Index Price, Mark Price, and Last Price in Bitegit Futures?", "2025-05-27 12:13"),
                            new SupportArticleSummary(2, 15420, "How to Check Historical Futures Funding Rate on Bitegit Website?", "2025-12-22 11:50"),
                            new SupportArticleSummary(32, 25355, "A Complete Guide to MMR SL in Bitegit Futures", "2025-05-02 19:46"),
                            new SupportArticleSummary(17, 10635, "How to Use BBO Orders in Bitegit Futures?", "2025-12-12 13:10"),
                            new SupportArticleSummary(0, 12290, "How to Calculate Average Entry Price in Bitegit Futures?", "2025-04-30 15:18"),
                            new SupportArticleSummary(1, 13018, "What Is a Trigger Order in Bitegit Futures Trading?", "2024-12-09 19:12"),
                            new SupportArticleSummary(1, 6363, "How to Use Unrealized Profits to Open New Positions in Cross Margin Mode on Bitegit Futures?", "2024-12-09 18:49"),
                            new SupportArticleSummary(2, 13285, "Why Is My TP/SL Order Triggered but Not Executed in Bitegit Futures?", "2025-10-29 17:12"),
                            new SupportArticleSummary(4, 28483, "Understanding Order Types in Futures Trading—GTC, FOK, and IOC", "2025-12-10 14:09"),
                            new SupportArticleSummary(5, 12391, "Bitegit futures: A complete guide to TWAP orders", "2025-12-10 14:13"),
                            new SupportArticleSummary(4, 17077, "A Complete Guide to Scaled Orders in Bitegit Futures Trading", "2025-04-30 13:37"),
                            new SupportArticleSummary(0, 340, "Slippage Protection for Bitegit Futures Market Orders: Slippage Tolerance and Slippage Warning", "2026-08-07 13:39")
                    )),
                    new SupportSubcategory("Multi-asset mode", CollectionsKt.listOf(
                            new SupportArticleSummary(137, 50172, "Introduction to Bitegit USDT-M Futures in Multi-Asset Mode", "2025-12-10 14:16"),
                            new SupportArticleSummary(7, 11444, "Glossary of USDT-M Positions in Multi-Asset Mode", "2025-12-15 12:33"),
                            new SupportArticleSummary(52, 11599, "Managing Debt, Transfers, and Coin Exchanges for USDT-M Positions in Multi-Asset Mode", "2025-12-15 12:40"),
                            new SupportArticleSummary(0, 9035, "Risk Management for USDT-M Positions in Multi-Asset Mode", "2025-12-15 12:43"),
                            new SupportArticleSummary(16, 7225, "Collateral Ratio for USDT-M Positions in Multi-Asset Mode", "2025-12-15 12:46"),
                            new SupportArticleSummary(3, 4983, "Trading bonuses for USDT-M Positions in Multi-Asset Mode", "2024-09-05 11:50"),
                            new SupportArticleSummary(0, 2037, "Bitegit USDT-M Futures Classic Account in Multi-Asset Mode Algorithm Adjustment and Impact", "2026-05-22 13:25")
                    )),
                    new SupportSubcategory("Futures coupons", CollectionsKt.listOf(
                            new SupportArticleSummary(322, 62385, "Bitegit Futures Coupons – Guide to Futures Trading Bonuses", "2025-12-11 15:25"),
                            new SupportArticleSummary(16, 18299, "Bitegit Futures Coupons – Fee Rebate Voucher User Guide", "2025-12-11 15:35"),
                            new SupportArticleSummary(25, 50807, "Bitegit Futures Coupons – Complete Guide to Using Futures Position Vouchers", "2025-12-11 16:29"),
                            new SupportArticleSummary(1, 1653, "How to Use Bitegit's First-loss Protection and Liquidation Protection Vouchers", "2026-04-10 15:11")
                    )),
                    new SupportSubcategory("USDT-M futures", CollectionsKt.listOf(
                            new SupportArticleSummary(11, 21375, "What is and How to Perform USDT-M Futures Trading?", "2025-01-03 08:12"),
                            new SupportArticleSummary(0, 7254, "What is and How to Perform USDC-M Futures Trading?", "2025-01-03 07:59"),
                            new SupportArticleSummary(8, 58944, "What are USDT-M and USDC-M Futures?", "2025-12-15 13:07"),
                            new SupportArticleSummary(1, 3872, "What is Bitegit Pre-Market Futures?", "2025-12-12 13:17"),
                            new SupportArticleSummary(3, 8634, "How to Trade Bitegit Pre-Market Futures?", "2025-12-12 13:29")
                    )),
                    new SupportSubcategory("Coin-M futures", CollectionsKt.listOf(
                            new SupportArticleSummary(2, 31206, "What is Coin-M Futures?", "2025-12-15 13:13"),
                            new SupportArticleSummary(1, 10111, "What is and How to Perform Coin-M Futures Trading?", "2025-02-05 08:53"),
                            new SupportArticleSummary(2, 4189, "USDe Margin on Bitegit Coin-M Futures", "2025-12-15 13:17"),
                            new SupportArticleSummary(0, 4350, "Introduction to Coin-M Futures in Bitegit Unified Trading Account", "2026-01-16 13:42"),
                            new SupportArticleSummary(13, 5145, "Coin-M Delivery Futures on Bitegit", "2025-12-15 17:30")
                    )),
                    new SupportSubcategory("Trading mechanism", CollectionsKt.listOf(
                            new SupportArticleSummary(32, 48564, "What Is the Funding Rate in Bitegit Futures Trading?", "2024-10-22 19:03"),
                            new SupportArticleSummary(1, 8276, "Introduction to Self-Trade Prevention in Bitegit Futures", "2025-12-16 08:26"),
                            new SupportArticleSummary(0, 1856, "Commodity Futures Rolling Index Roll Mechanism", "2026-07-01 15:22"),
                            new SupportArticleSummary(4, 13724, "Bitegit to update maintenance margin calculation for classic account futures", "2025-11-07 14:30"),
                            new SupportArticleSummary(22, 30366, "Bitegit Futures: Introduction to Auto-Deleveraging", "2025-09-27 14:04"),
                            new SupportArticleSummary(1, 18125, "How to Calculate P&L on Futures Trading?", "2025-04-04 11:19")
                    )),
                    new SupportSubcategory("Risk management", CollectionsKt.listOf(
                            new SupportArticleSummary(4, 13128, "Bitegit Futures — Position Risk Control", "2025-12-16 08:27"),
                            new SupportArticleSummary(6, 35626, "Bitegit Futures—Position Tier System Explained", "2025-12-16 08:57"),
                            new SupportArticleSummary(2, 14602, "Bitegit Futures—Understanding Liquidation and Collateral Shortfall Risk Management", "2025-12-16 08:57"),
                            new SupportArticleSummary(1, 11591, "Bitegit Futures — Understanding the Insurance Fund", "2025-12-22 09:29"),
                            new SupportArticleSummary(0, 21980, "Bitegit Futures — Open interest risk control and position limits", "2024-12-17 13:12"),
                            new SupportArticleSummary(1, 11271, "Bitegit Futures — Leverage and Risk Management", "2025-02-07 15:30")
                    )),
                    new SupportSubcategory("Precious metals futures", CollectionsKt.listOf(
                            new SupportArticleSummary(5, 2328, "Common Questions About Bitegit Precious Metals Futures (USDT-M Perpetual Futures)", "2026-06-04 15:45"),
                            new SupportArticleSummary(0, 1786, "Common Terms for Bitegit's USDT-M Precious Metals Futures", "2026-06-04 15:35"),
                            new SupportArticleSummary(1, 1942, "How to Trade USDT-M Precious Metals Futures on Bitegit", "2026-06-04 15:13"),
                            new SupportArticleSummary(3, 4368, "A Complete Guide to Precious Metals Perpetual Futures", "2026-04-06 14:28")
                    )),
                    new SupportSubcategory("Commodity futures", CollectionsKt.listOf(
                            new SupportArticleSummary(0, 826, "Bitegit Commodity Futures FAQ", "2026-07-16 09:24"),
                            new SupportArticleSummary(2, 1398, "Roll Schedule for Bitegit Rolling Index Products", "2026-07-01 15:37"),
                            new SupportArticleSummary(0, 1929, "Common Questions About Bitegit Commodity Futures", "2026-06-04 16:34"),
                            new SupportArticleSummary(0, 2445, "Bitegit Commodity Perps (USDT-M Perpetual Futures) Glossary", "2026-06-04 16:28"),
                            new SupportArticleSummary(0, 1984, "How to Trade Commodity Perps on Bitegit (USDT-M Perpetual Futures)", "2026-06-04 16:05"),
                            new SupportArticleSummary(1, 3382, "A Complete Guide to Commodity Perpetual Futures", "2026-04-10 15:08")
                    ))
            )),

            // 9. Unified trading account
            new SupportCategory("Unified trading account", CollectionsKt.listOf(
                    new SupportSubcategory("Overview & account setup", CollectionsKt.listOf(
                            new SupportArticleSummary(1, 4112, "How the Delta Neutral Mode Works in the Unified Trading Account", "2026-03-27 15:22"),
                            new SupportArticleSummary(31, 41837, "Overview of Bitegit's Unified Trading Account", "2026-03-15 14:30"),
                            new SupportArticleSummary(18, 21695, "How to Upgrade to Unified Trading Account?", "2025-06-24 10:26"),
                            new SupportArticleSummary(1, 2360, "How to Switch Account Modes in Your Unified Trading Account", "2026-05-19 15:02"),
                            new SupportArticleSummary(3, 28279, "Differences Between Unified Trading Account and Classic Account", "2025-01-26 15:08"),
                            new SupportArticleSummary(6, 9681, "How to Switch Back to Classic Account?", "2025-08-14 11:22"),
                            new SupportArticleSummary(1, 1608, "How to Carry Over Futures Positions When Upgrading to a Unified Trading Account?", "2026-07-29 06:17"),
                            new SupportArticleSummary(1, 7001, "Bitegit Retail Price Improvement (RPI) Orders", "2026-03-13 08:58"),
                            new SupportArticleSummary(20, 16152, "How to Place and Use OCO (One-Cancels-the-Other) Orders on Bitegit?", "2026-01-07 06:30"),
                            new SupportArticleSummary(11, 16260, "How Institutions Can Set Up and Manage Unified Trading Accounts on Bitegit?", "2025-07-11 15:41"),
                            new SupportArticleSummary(0, 5054, "How to Use Borrowed Assets in your Unified Trading Account?", "2025-07-04 15:32"),
                            new SupportArticleSummary(1, 3958, "Periodic transfer of small balances from unified trading account to funding account", "2025-07-03 12:58")
                    )),
                    new SupportSubcategory("Margin & risk management", CollectionsKt.listOf(
                            new SupportArticleSummary(55, 16351, "Explanation of Collateral Ratios and Margin Calculations in the Unified Trading Account", "2025-10-06 13:30"),
                            new SupportArticleSummary(7, 10327, "How to manage collateral settings in the unified trading account", "2025-07-28 12:21"),
                            new SupportArticleSummary(9, 22349, "Borrowing, Interest, and Repayment in the Unified Trading Account", "2025-02-08 13:24")
                    ))
            )),

            // 10. Copy trading
            new SupportCategory("Copy trading", CollectionsKt.listOf(
                    new SupportSubcategory("Spot copy trading", CollectionsKt.listOf(
                            new SupportArticleSummary(0, 1081, "What Happens When a Stock Split or Reverse Stock Split Occurs in Stock Spot Copy Trading?", "2026-06-30 07:39"),
                            new SupportArticleSummary(1, 9487, "Spot Copy Trading Guide for Elite Traders on Bitegit Website", "2025-12-02 12:45"),
                            new SupportArticleSummary(0, 10857, "Spot Copy Trading Guide for Copiers on Bitegit Website", "2025-12-02 13:51"),
                            new SupportArticleSummary(3, 5808, "Major upgrade for spot elite traders: Sub-accounts now available", "2025-10-23 16:59"),
                            new SupportArticleSummary(24, 21563, "Spot Copy Trading Guide for Elite Traders on Bitegit App", "2025-09-29 08:52"),
                            new SupportArticleSummary(2, 17631, "Spot Copy Trading Guide for Copiers on Bitegit App", "2025-09-29 08:52")
                    )),
                    new SupportSubcategory("Futures copy trading", CollectionsKt.listOf(
                            new SupportArticleSummary(0, 1267, "Stock Split and Reverse Stock Split Adjustments in Futures Copy Trading", "2026-07-08 11:42"),
                            new SupportArticleSummary(4, 23182, "How to Do Futures Copy Trading on Bitegit? – Website Guide", "2025-11-24 06:30"),
                            new SupportArticleSummary(20, 17329, "Bitegit Copy Trading: Trader Asset Thresholds", "2024-12-30 03:30"),
                            new SupportArticleSummary(53, 51486, "Bitegit Elite Trader Tiers: Unlocking Rewards for Top Traders", "2024-12-30 03:30"),
                            new SupportArticleSummary(12, 10707, "Bitegit copy trading: announcement on updated futures copy trading ROI calculation", "2024-05-24 08:30"),
                            new SupportArticleSummary(9, 17752, "How Can Elite Traders View the Copy Trading Quota for Futures Copy Trading?", "2024-04-26 15:54"),
                            new SupportArticleSummary(6, 12500, "Bitegit Copy Trading: Profit Sharing for Traders", "2024-04-01 10:00"),
                            new SupportArticleSummary(115, 37649, "Futures Copy Trading Position Voucher", "2023-12-27 00:00"),
                            new SupportArticleSummary(50, 37871, "Bitegit Copy Trading: Updated Guidelines for Futures Copy Trading Followers", "2023-12-12 09:08"),
                            new SupportArticleSummary(198, 45446, "Bitegit Copy Trading: About Smart Copy", "2023-12-12 09:08"),
                            new SupportArticleSummary(0, 8365, "Guidelines for copytrading referral", "2023-12-01 21:30"),
                            new SupportArticleSummary(1, 8788, "Private Mode: A Must-Read for Elite Traders", "2023-11-15 19:52"),
                            new SupportArticleSummary(1, 7405, "Bitegit Copy Trading: How to calculate maximum drawdown for elite traders", "2023-10-30 14:21"),
                            new SupportArticleSummary(2, 9018, "Bitegit Copy Trading: Rules for calculating ROI", "2023-08-15 13:24"),
                            new SupportArticleSummary(1, 10138, "Bitegit copy trading: Position closing for followers", "2022-07-06 07:20")
                    )),
                    new SupportSubcategory("CFD copy trading", CollectionsKt.listOf(
                            new SupportArticleSummary(0, 379, "CFD Copy Trading Now Supports Trailing Stop and Elite Trader Reference Data", "2026-08-18 09:28"),
                            new SupportArticleSummary(0, 386, "CFD Profit Share Account User Guide", "2026-08-12 09:03"),
                            new SupportArticleSummary(0, 715, "CFD elite portfolios: Private type guide", "2026-07-29 13:50"),
                            new SupportArticleSummary(0, 1786, "How to View Popular Elite Traders on the Gold/Indices Candlestick Chart Page on Bitegit App?", "2026-06-30 07:36"),
                            new SupportArticleSummary(1, 1914, "How to View Copy Trade Positions in the Gold/Indices Trading Zone?", "2026-06-30 07:31"),
                            new SupportArticleSummary(0, 5619, "How to set CFD copy trading parameters", "2026-06-11 14:40"),
                            new SupportArticleSummary(2, 7949, "CFD Copier Guide on Bitegit App", "2026-03-16 08:29"),
                            new SupportArticleSummary(0, 3733, "CFD Elite Trader Guide on Bitegit App", "2026-03-16 08:28")
                    )),
                    new SupportSubcategory("Bot copy trading", CollectionsKt.listOf(
                            new SupportArticleSummary(30, 15942, "Bot Copy Trading Guide", "2025-09-26 15:30")
                    )),
                    new SupportSubcategory("General", CollectionsKt.listOf(
                            new SupportArticleSummary(0, 763, "Introduction to the High-water-mark Profit Share Mechanism", "2026-07-29 13:47"),
                            new SupportArticleSummary(2, 3893, "Why Your Futures Copy Trading Order May Be Limited or Not Executed", "2026-04-27 08:17"),
                            new SupportArticleSummary(4, 5117, "How Copy Trading ROI is Calculated?", "2026-03-19 11:53"),
                            new SupportArticleSummary(18, 15865, "How to Qualify for Display as Elite Trader on the Copy Trading Leaderboard?", "2025-12-30 07:30"),
                            new SupportArticleSummary(73, 32985, "Guide to the Bitegit Telegram trading signal tool (version 1.0)", "2025-03-26 15:01"),
                            new SupportArticleSummary(51, 13322, "Copy Trading First-Loss Protection and Liquidation Protection Overview", "2025-03-20 15:14"),
                            new SupportArticleSummary(9, 10370, "Details on the new profit share rules for elite traders", "2024-01-12 13:00"),
                            new SupportArticleSummary(6, 12468, "Comparison of futures copy modes and explanation of parameters", "2023-12-14 12:12"),
                            new SupportArticleSummary(65, 18306, "Bitegit Copy Trading: About Diverse Follow", "2023-12-12 09:07"),
                            new SupportArticleSummary(6, 12161, "Bitegit Copy Trading : Copy Trading Followers FAQs", "2023-11-29 16:30"),
                            new SupportArticleSummary(1, 3796, "Private Mode: A Must-read for Followers", "2023-11-15 19:52"),
                            new SupportArticleSummary(4, 17308, "Bitegit Copy Trading: Elite Trader FAQs", "2023-02-16 09:00"),
                            new SupportArticleSummary(345, 36380, "Code of Conduct for Bitegit Traders", "2022-08-02 21:34"),
                            new SupportArticleSummary(3395, 306690, "Bitegit's One-Click Copy Trade User Agreement", "2022-08-02 20:44")
                    )),
                    new SupportSubcategory("Futures copy trading (new)", CollectionsKt.listOf(
                            new SupportArticleSummary(6, 1136, "Stock Futures Split and Reverse Split Position Adjustment in New Copy Trading", "2026-07-03 11:26"),
                            new SupportArticleSummary(4, 2058, "Private Futures Copy Trading Portfolios", "2026-05-12 14:20"),
                            new SupportArticleSummary(1, 4605, "How to Use Elite Trading API?", "2026-03-31 14:10"),
                            new SupportArticleSummary(14, 13588, "New Futures Copy Trading: Elite Traders Guide (Bitegit App)", "2026-01-09 14:50"),
                            new SupportArticleSummary(7, 14709, "New Futures Copy Trading - Copiers Guide", "2026-01-09 11:57")
                    ))
            )),

            // 11. Stock trading
            new SupportCategory("Stock trading", CollectionsKt.listOf(
                    new SupportSubcategory("Spot stocks", CollectionsKt.listOf(
                            new SupportArticleSummary("Invest in rTokens with Bitegit Smart Portfolio", 0, 1859, "2026-08-13 15:01", kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(
                                    new Paragraph("Estimated reading time: 5 minutes", true),
                                    new Paragraph("Bitegit rToken is a tokenized U.S. stock product issued by Reality, a regulated real-world asset (RWA) protocol. Each rToken is backed 1:1 by a real U.S. stock or ETF share (e.g. rNVDA for NVIDIA, rAAPL for Apple, rTSLA for Tesla), with real-time proof of reserves. Users can trade rTokens directly with USDT on Bitegit's spot market without opening a U.S. stock brokerage account. rTokens support fractional shares, and dividends are paid out automatically in USDT."),
                                    new Heading("What is Bitegit Smart Portfolio?"),
                                    new Paragraph("Smart Portfolio is a spot portfolio tool within Bitegit's trading bots. By subscribing to a single plan, users can hold up to ten assets at once, allocate funds according to preset proportions, and automatically rebalance based on selected conditions."),
                                    new SubHeading("1. Copy expert strategies with one click"),
                                    new Paragraph("Smart Portfolio offers ready-made popular portfolios, including Mag 10 (leading tech/growth stocks), Serenity's portfolio, and popular-theme portfolios. Users simply select a portfolio and an amount to build a position that's then managed automatically."),
                                    new SubHeading("2. True cross-asset diversification"),
                                    new Paragraph("Smart Portfolio lets you allocate stock rTokens and cryptocurrencies within the same bot (up to ~10 assets) — for example rNVDA/rAAPL/rTSLA alongside BTC/ETH — reducing the risk of relying on a single market."),
                                    new SubHeading("3. Automated rebalancing"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Proportional rebalancing: adjusts automatically once an asset drifts from its target ratio by a set threshold (1%, 3%, or 5%).",
                                            "Timed rebalancing: adjusts periodically at a fixed frequency (minutes/hours/days).",
                                            "No auto-rebalancing: allocations drift naturally, only manual intervention."
                                    )),
                                    new SubHeading("4. 24/7 operation beyond traditional trading hours"),
                                    new Paragraph("The system matches over-the-counter on U.S. stock trading days and on-exchange on non-trading days, dynamically adapting to the order book so the bot can keep adjusting positions even outside U.S. market hours."),
                                    new SubHeading("5. Capital efficiency"),
                                    new Paragraph("rTokens can be held for price/dividend exposure, used as margin in the Unified Trading Account, or used as collateral for Crypto Loans — Smart Portfolio automates the allocation on top of that."),
                                    new SubHeading("6. Fractional shares, no extra management fees"),
                                    new Paragraph("The Smart Portfolio bot itself charges no extra fees beyond standard spot trading fees on rebalancing trades. rTokens support fractional-share investing from around 1 USDT, with no custody fees for long-term holding."),
                                    new Heading("How to Invest in Bitegit rTokens with Smart Portfolio"),
                                    new SubHeading("Step 1: Access Smart Portfolio"),
                                    new BulletList(CollectionsKt.listOf(
                                            "App: update to the latest version, tap Trade, select Bots, then tap Smart Portfolio.",
                                            "Website: hover on Trade in the top navigation, select Bots, then choose Smart Portfolio."
                                    )),
                                    new SubHeading("Step 2: Select a Creation Method"),
                                    new Paragraph("Recommended portfolios (best for beginners): simply pick a preset portfolio such as Mag 10 or Serenity's portfolio and build a position with one click.")
                            ), banners)),
                            new SupportArticleSummary(0, 1820, "Invest in rToken with Spot Auto-Invest+", "2026-08-13 14:56"),
                            new SupportArticleSummary(0, 1511, "Why Choose Bitegit Spot Stock?", "2026-07-03 09:46"),
                            new SupportArticleSummary(0, 1626, "What Is the Difference Between Bitegit Stocks 2.0 Spot and Traditional Stock Tokens?", "2026-06-29 12:45"),
                            new SupportArticleSummary(0, 3993, "Understanding Bitegit Stock Spot Trading", "2026-06-23 15:25"),
                            new SupportArticleSummary(0, 4268, "What is Bitegit Stock Spot Trading?", "2026-06-23 15:01"),
                            new SupportArticleSummary(0, 4156, "Common Question About Bitegit Stock Spot Trading: rTokens, Dividends, Fees and Trading Hours", "2026-06-23 13:09")
                    )),
                    new SupportSubcategory("Stock+", CollectionsKt.listOf(
                            new SupportArticleSummary(4, 2011, "Bitegit Stock 2.0: What Is the Difference Between Stock+ and rToken?", "2026-07-03 09:40"),
                            new SupportArticleSummary(1, 1225, "A Complete Guide to Transferring U.S. Stocks to Bitegit", "2026-07-03 09:29"),
                            new SupportArticleSummary("How to Trade with Bitegit Stock+?", 29, 6618, "2026-06-23 13:53", kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(
                                    new Paragraph("Estimated reading time: 5 minutes", true),
                                    new Paragraph("Bitegit Stock+ is a U.S. stock trading service offered by Bitegit. In partnership with U.S.-licensed brokers RQD Clearing and Atomic Vaults Securities, orders are routed to Nasdaq, the NYSE, and regulated market makers for execution, providing access to deep market liquidity. Users can buy, sell, and hold real U.S. stocks in the Bitegit app with full shareholder rights, including cash dividends, stock dividends, and voting rights."),
                                    new Heading("Why Trade with Bitegit Stock+"),
                                    new SubHeading("1. Full brokerage experience"),
                                    new BulletList(CollectionsKt.listOf(
                                            "User-friendly interface matching the look and feel of mainstream brokers.",
                                            "Stock transfer support from other brokers, with transfer bonuses during promotions.",
                                            "24/5 trading across pre-market, regular hours, after-hours, and overnight sessions.",
                                            "Free real-time Level 1 market data; eligible VIP users can access Level 2 Nasdaq TotalView for free.",
                                            "Fractional shares with no minimum investment."
                                    )),
                                    new SubHeading("2. Easy deposits/withdrawals"),
                                    new Paragraph("Supports both fiat and crypto deposits/withdrawals in a single app, with instant withdrawal after T+1 settlement."),
                                    new SubHeading("3. Low fees"),
                                    new Paragraph("Fees starting from 0.1%, with up to 50% off during promotional periods."),
                                    new SubHeading("4. New user rewards"),
                                    new Paragraph("Complete tasks like opening an account, depositing, and placing a trade to share a pool of rewards."),
                                    new Heading("How to Trade with Bitegit Stock+"),
                                    new SubHeading("Step 1: Access Bitegit Stock+"),
                                    new NumberedList(CollectionsKt.listOf("Open the Bitegit app and tap Stock+ in the upper-right corner of the homepage to enter the U.S. stock trading section."))
                            ), banners))
                    )),
                    new SupportSubcategory("Stock futures", CollectionsKt.listOf(
                            new SupportArticleSummary("A Quick Guide to Understanding Stock Perps", 96, 54680, "2026-04-28 08:05", CollectionsKt.listOf(
                                    new Paragraph("Estimated reading time: 3 minutes", true),
                                    new Heading("What Are Stock Perps?"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Stock perps are Bitegit's perpetual futures based on traditional stock assets, priced from traditional stock markets via four data providers (Pyth, dxFeed, Massive, Intrinio). Trading is available 24/7.",
                                            "Bitegit may update index sources based on market activity, data provider stability, and other factors."
                                    )),
                                    new Heading("Key Differences: Stock Perps vs. Regular Futures"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Trading hours: stock perps trade 24/7 year-round, breaking through traditional stock-market hour limits — same as regular USDT-M perpetuals (also 24/7).",
                                            "Quote currency: USDT for both.",
                                            "Underlying asset: traditional assets for stock perps vs. a single designated token for regular futures.",
                                            "Max leverage: up to 100x for stock perps vs. up to 150x for regular USDT-M perpetuals.",
                                            "Index price: sourced from traditional market quotes (stock perps) vs. the spot market price of the designated token (regular futures).",
                                            "Mark price: standard method during traditional market hours, EMA from order book data outside those hours (stock perps) vs. standard method always (regular futures).",
                                            "Open interest limits: both individual and platform-wide limits apply to stock perps, vs. individual limits only for regular futures.",
                                            "Funding rate: every 8 hours, capped at 0.1% (stock perps) vs. every 1h/2h/4h/8h (regular futures)."
                                    )),
                                    new Heading("Risk Management for Stock Perps"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Liquidation mechanism: positions may face liquidation outside traditional market hours; traders are advised to monitor prices and add margin before the market reopens.",
                                            "Insurance fund: all stock perps have auto-deleveraging (ADL) enabled by default, with 50,000 USDT allocated to the initial risk fund at launch. ADL triggers once the insurance fund balance drops to zero.",
                                            "Stock index calculation: calculated from multiple data-provider feeds, using the same methodology as regular futures."
                                    )),
                                    new Heading("How to Trade Stock Perps on Bitegit"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Stock perps are listed under the same product type as standard USDT futures — search by ticker or find them under the stocks tab in USDT futures.",
                                            "Stock perps are available on the website, app, and API."
                                    )),
                                    new Heading("Risk Warning"),
                                    new Paragraph("Digital asset prices are highly volatile and may fluctuate significantly. Only invest funds you can afford to lose. Past performance does not guarantee future results, and nothing here should be construed as financial advice.")
                            )),
                            new SupportArticleSummary(16, 9168, "Traditional Asset Perpetual Futures Overview", "2025-12-17 19:30"),
                            new SupportArticleSummary(0, 5577, "Bitegit Stock Futures Terminology", "2026-01-09 15:36"),
                            new SupportArticleSummary(0, 6887, "How to Trade Stock Perps on Bitegit?", "2026-01-08 16:48"),
                            new SupportArticleSummary(2, 2472, "RWA stock perps: Cash dividend settlement mechanism", "2026-06-05 08:31"),
                            new SupportArticleSummary(0, 5556, "Bitegit Stock Perps FAQ", "2026-01-09 15:41"),
                            new SupportArticleSummary(2, 12546, "What is RWA Futures and How to Trade It on Bitegit?", "2025-08-25 15:27"),
                            new SupportArticleSummary(0, 1557, "Bitegit US Stock Trading and Stock Futures FAQ", "2026-07-16 09:20"),
                            new SupportArticleSummary(2, 969, "RWA stock perps: Handling stock splits, reverse splits, and stock dividends", "2026-07-11 13:30"),
                            new SupportArticleSummary(0, 7702, "Bitegit Stock Perps: A Complete Guide", "2026-01-08 16:45")
                    )),
                    new SupportSubcategory("General stock guide", CollectionsKt.listOf(
                            new SupportArticleSummary(0, 965, "Bitegit Product Fees FAQ (Copy Trading, Trading Bots, Stock, and Gold Trading Fees Explained)", "2026-08-20 13:19"),
                            new SupportArticleSummary(0, 3161, "Bitegit US Stocks: 24/7 Trading Breaks Traditional Limits", "2026-07-17 13:49"),
                            new SupportArticleSummary(0, 1370, "Bitegit Multi-Asset Trading FAQ", "2026-07-16 09:25"),
                            new SupportArticleSummary(1, 1367, "How to Trade Gold and U.S. Stocks on Bitegit?", "2026-07-08 09:43"),
                            new SupportArticleSummary("What Is the Difference Between Whole Shares and Fractional Shares?", 0, 2352, "2026-07-07 15:17", CollectionsKt.listOf(
                                    new Paragraph("Estimated reading time: 5 minutes", true),
                                    new Paragraph("When investing in stocks — especially in the U.S. stock market — shares of many leading companies (NVIDIA, Apple, Tesla) can cost hundreds or even thousands of dollars each. For beginners and small-budget investors, buying a single whole share can be a real barrier to getting started. Fractional-share trading changes that by letting you invest in high-quality companies with much smaller amounts of money."),
                                    new Paragraph("Bitegit's U.S. stock fractional-share trading is designed to make investing more accessible for beginners and small-budget investors."),
                                    new Heading("Whole Shares vs. Fractional Shares"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Minimum unit — whole shares: whole-share increments only (1 share minimum). Fractional shares (Bitegit): flexible investment amount, from as little as 0.0001 shares.",
                                            "Barrier to entry — whole shares: can require hundreds or thousands of dollars per share. Fractional shares: start investing with any amount."
                                    ))
                            )),
                            new SupportArticleSummary(0, 1404, "An Overview of the Three Major U.S. Stock Indices and How to Trade Them", "2026-06-29 13:01"),
                            new SupportArticleSummary(0, 2033, "How to Trade Tokenized Stocks and Stock Perps With USDT on Bitegit UEX", "2026-06-29 12:57"),
                            new SupportArticleSummary(0, 1393, "Understanding Spot Stocks, Stock Perpetuals, and Traditional U.S. Stocks", "2026-06-29 12:51"),
                            new SupportArticleSummary(0, 1706, "How to Trade U.S. Stocks on Bitegit", "2026-06-29 12:42"),
                            new SupportArticleSummary(0, 2957, "Common Questions About Bitegit Stock+", "2026-06-24 12:58"),
                            new SupportArticleSummary(0, 2152, "Bitegit SpaceX Products Compared: rSPCX, preSPCX, Pre-Market Futures, and Perpetual Futures", "2026-06-23 11:40")
                    )),
                    new SupportSubcategory("Stock options", CollectionsKt.listOf(
                            new SupportArticleSummary("How to Buy U.S. Stock Options on Bitegit?", 0, 2830, "2026-07-07 15:25", kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(
                                    new Paragraph("Estimated reading time: 5 minutes", true),
                                    new Paragraph("Bitegit has officially launched U.S. stock options trading, supporting 540+ stocks (e.g. TSLA, NVDA, AAPL) and major index/ETF options (e.g. S&P 500 and Nasdaq 100), with zero commission for all users. Update the app to the latest version and start trading options in the Bitegit Stock+ section."),
                                    new Heading("Why Trade Options?"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Leverage: control a larger number of shares with a smaller amount of capital (the premium), amplifying potential returns.",
                                            "Flexible strategies: speculation, hedging existing positions, or income generation by selling options for premiums.",
                                            "Limited downside for buyers: buying options caps the maximum loss at the premium paid, unlike short selling where losses can be unlimited.",
                                            "Diversified allocation: additional tools for managing portfolio risk across different market conditions."
                                    )),
                                    new Heading("How to Trade Options"),
                                    new SubHeading("Step 1: Go to the Individual Stock Options Page"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Open the Bitegit app and tap Stock+ in the upper-right corner of the homepage.",
                                            "Receive and activate the options welcome bonus.",
                                            "Enter the target stock ticker (e.g. TSLA, NVDA, AAPL, SPY) in the search bar and go to the stock detail page.",
                                            "Scroll to the bottom of the page and tap Options to enter the options interface."
                                    )),
                                    new SubHeading("Step 2: View Options"),
                                    new BulletList(CollectionsKt.listOf(
                                            "Toggle between call and put options.",
                                            "Swipe to browse options across different expiration dates and strike prices.",
                                            "Review the quote, implied volatility, and Greeks to select a contract matching your view."
                                    )),
                                    new SubHeading("Step 3: Set Up Your Options Order"),
                                    new NumberedList(CollectionsKt.listOf(
                                            "Select your target option, set the price (limit, market, conditional, and more are supported), and enter the number of contracts.",
                                            "Pull up the trading panel to view current holdings and today's orders in real time."
                                    ))
                            ), banners)),
                            new SupportArticleSummary(0, 1679, "What Are Options and How to Trade Them on Bitegit?", "2026-07-03 09:58")
                    ))
            )),

            // 12-19: Other categories
            new SupportCategory("Trading bot"),
            new SupportCategory("Onchain trading"),
            new SupportCategory("Card"),
            new SupportCategory("Bitegit Earn"),
            new SupportCategory("Promotion and bonuses"),
            new SupportCategory("Launchhub"),
            new SupportCategory("VIP"),
            new SupportCategory("Others")
    );

    // ========================================================================
    // FAQs
    // ========================================================================

    public static final List commonQuestions = CollectionsKt.listOf(
            "I haven't receive my crypto deposit",
            "How to submit a withdrawal?",
            "Verification code not received - SMS",
            "Verification code not received – Email",
            "I didn't receive my rewards"
    );

    // ========================================================================
    // Answers to the common questions, keyed by title
    // ========================================================================

    public static final Object ticketAnswers = G3.H_2.O(
            U3.a_2.H("I haven't receive my crypto deposit", CollectionsKt.listOf(
                    new Paragraph("For Bitegit to process deposit into your account, the following conditions must be met:"),
                    new NumberedList(CollectionsKt.listOf(
                            "Supported coins and network",
                            "Minimum deposit amount",
                            "Successfully processed from the sending platform",
                            "Required blockchain confirmation"
                    )),
                    new Paragraph("You can check all supported coins, supported chain/network, network confirmation required, and minimum deposit amount on deposit page."),
                    new Paragraph("In the event of a deposit network suspension, deposits will be processed automatically once the network resumes. You can also enable notifications for deposit resumption on the deposit page.")
            )),
            U3.a_2.H("How to submit a withdrawal?", CollectionsKt.listOf(
                    new Paragraph("To withdraw cryptocurrency from Bitegit:"),
                    new NumberedList(CollectionsKt.listOf(
                            "Visit Bitegit and log in to your account.",
                            "Hover over the Wallet icon in the top-right corner of the page and select \"Withdraw.\"",
                            "Choose the coin you would like to withdraw and enter the following details: Withdrawal network (select the same network as your receiving wallet/platform), Withdrawal address (the address of your receiving wallet/platform), Withdrawal amount.",
                            "Select \"Next.\"",
                            "Complete the required security verification and confirm your withdrawal: Email verification, SMS verification, Google Authenticator code, Fund code."
                    ))
            )),
            U3.a_2.H("Verification code not received - SMS", CollectionsKt.listOf(
                    new Paragraph("If you have not received the verification code by SMS, please try the following:"),
                    new NumberedList(CollectionsKt.listOf(
                            "Ensure that your mobile phone has a good network signal",
                            "Ensure the following function or apps have been disabled: Anti-virus function, Firewall, Call blocker apps",
                            "Check that you have unblocked our SMS Codes number",
                            "Restart your device, log out of the Bitegit APP, then re-login",
                            "If your mobile is on 5G network, switch it to 4G"
                    )),
                    new Paragraph("Once you have completed the above suggestions, please try to request the SMS code again.")
            )),
            U3.a_2.H("Verification code not received – Email", CollectionsKt.listOf(
                    new Paragraph("If you haven't received the verification code by email, please try the following steps and request a new code:"),
                    new NumberedList(CollectionsKt.listOf(
                            "Check your spam folder for any emails from Bitegit.",
                            "Whitelist our verification email addresses: service@mail-one.example, service@mail-two.example",
                            "Restart your mobile device. Sign out of the Bitegit app, then sign back in. If you're using the Bitegit web/PC, refresh the webpage.",
                            "If your mobile device is on a 5G network, switch it to 4G.",
                            "Request the verification code again and enter the most recent code received. Click \"Send\" as soon as the 120-second timer resets.",
                            "Try requesting the code on another device or browser.",
                            "Switch the Bitegit app or website language to English and request the code again."
                    ))
            )),
            U3.a_2.H("I didn't receive my rewards", CollectionsKt.listOf(
                    new Paragraph("Rewards are typically distributed within 7 working days after the conclusion of an event, provided there are no violations of the event's terms and conditions. You can find detailed information in the specific event's Terms and Conditions."),
                    new Paragraph("To check your rewards, visit the Coupon Center for coupons, trading bonuses, and vouchers. For airdrop rewards, refer to your Spot Records."),
                    new Paragraph("If you still haven't received your rewards and need assistance, please ensure you have the event link, event screenshot, or any other relevant information ready. This will help us resolve your issue as quickly as possible."),
                    new Paragraph("Thank you for your patience and understanding.")
            ))
    );

    // ========================================================================
    // Self-service shortcuts
    // ========================================================================

    public static final List quickLinkGroups = CollectionsKt.listOf(
            CollectionsKt.listOf(
                    new SupportSelfServiceTile("Crypto deposit not credited", "crypto_deposit_not_credited", null, 4),
                    new SupportSelfServiceTile("P2P order disputes", "p2p_order_disputes", null, 4),
                    new SupportSelfServiceTile("Fiat deposit not credited", null, "Request review for uncredited fiat deposit", 2),
                    new SupportSelfServiceTile("Track ticket & self-service progress", "track_ticket", null, 4)
            ),
            CollectionsKt.listOf(
                    new SupportSelfServiceTile("Rewards not received", null, "Check the status of missing event or referral rewards", 2),
                    new SupportSelfServiceTile("Reset 2FA", null, "Reset 2FA authenticator", 2),
                    new SupportSelfServiceTile("Reset identity verification", null, "Reset KYC due to change of nationality, lost ID, language update, or other valid reasons", 2),
                    new SupportSelfServiceTile("Reset password", null, "Reset your login password securely and quickly", 2)
            ),
            CollectionsKt.listOf(
                    new SupportSelfServiceTile("Account recovery", null, "Reset your email, phone number or 2FA authenticator", 2),
                    new SupportSelfServiceTile("Fiat withdrawal suspension", null, "Check the status of a suspended fiat withdrawal", 2),
                    new SupportSelfServiceTile("Change mobile number", null, "Update your account's mobile number", 2),
                    new SupportSelfServiceTile("Identity verification appeal", null, "Submit an appeal for rejected KYC verification", 2)
            ),
            CollectionsKt.listOf(
                    new SupportSelfServiceTile("Data export", null, "Export your historical account data", 2),
                    new SupportSelfServiceTile("Close account", null, "Deactivate your account and remove access", 2),
                    new SupportSelfServiceTile("Change email address", null, "Update your account's email address", 2),
                    new SupportSelfServiceTile("Lock account", null, "Disable login access if you detect suspicious activity", 2)
            ),
            CollectionsKt.listOf(
                    new SupportSelfServiceTile("Unlock account", null, "View the guide to unlock your account", 2),
                    new SupportSelfServiceTile("Edit verified name", null, "Update incorrect verification name", 2),
                    new SupportSelfServiceTile("Bitegit official verification channel", null, "Verify official channels and report suspicious links", 2),
                    new SupportSelfServiceTile("P2P merchant application", null, "Requirements and benefits for becoming a P2P merchant", 2)
            )
    );

    /**
     * Tiles for the grouped help menu, one `QuickLinkGroup` per heading. Each tile here is a
     * separate object from the matching tile in `quickLinkGroups`, with the same title and
     * description text repeated, so a wording change has to be made in both lists. The three tiles
     * that have a non-null key ("track_ticket", "crypto_deposit_not_credited",
     * "p2p_order_disputes") are built here with the three-argument form and a description. In
     * `quickLinkGroups` the same tiles use the four-argument form, with a null description and 4
     * as the last argument. Every tile without a key uses null for the key and 2 for the last
     * argument, in both lists. Some tiles appear only here, such as "Manage passkey", "Inheritance
     * application" and "Coin and network status". Adding a tile here does not put it in the
     * quick-link rows.
     */
    public static final List helpGroups = CollectionsKt.listOf(
            new QuickLinkGroup("Account", CollectionsKt.listOf(
                    new SupportSelfServiceTile("Track ticket & self-service progress", "track_ticket", "Check progress of support tickets and self-service"),
                    new SupportSelfServiceTile("Reset 2FA", null, "Reset 2FA authenticator", 2),
                    new SupportSelfServiceTile("Reset password", null, "Reset your login password securely and quickly", 2),
                    new SupportSelfServiceTile("Account recovery", null, "Reset your email, phone number or 2FA authenticator", 2),
                    new SupportSelfServiceTile("Change mobile number", null, "Update your account's mobile number", 2),
                    new SupportSelfServiceTile("Data export", null, "Export your historical account data", 2),
                    new SupportSelfServiceTile("Close account", null, "Deactivate your account and remove access", 2),
                    new SupportSelfServiceTile("Change email address", null, "Update your account's email address", 2),
                    new SupportSelfServiceTile("Lock account", null, "Disable login access if you detect suspicious activity", 2),
                    new SupportSelfServiceTile("Unlock account", null, "View the guide to unlock your account", 2),
                    new SupportSelfServiceTile("Query RFI questionnaire status", null, "Check your RFI questionnaire progress and status", 2),
                    new SupportSelfServiceTile("Account security", null, "Manage your account security settings", 2),
                    new SupportSelfServiceTile("Notification & subscription settings", null, "Manage your notification and subscription preferences", 2),
                    new SupportSelfServiceTile("Manage passkey", null, "Create or delete your passkey", 2),
                    new SupportSelfServiceTile("Inheritance application", null, "Apply to inherit assets from a deceased user's account", 2)
            )),
            new QuickLinkGroup("Identity verification", CollectionsKt.listOf(
                    new SupportSelfServiceTile("Reset identity verification", null, "Reset KYC due to change of nationality, lost ID, language update, or other valid reasons", 2),
                    new SupportSelfServiceTile("Identity verification appeal", null, "Submit an appeal for rejected KYC verification", 2),
                    new SupportSelfServiceTile("Edit verified name", null, "Update incorrect verification name", 2),
                    new SupportSelfServiceTile("Individual verification", null, "Submit your individual verification (KYC)", 2)
            )),
            new QuickLinkGroup("Crypto deposits/withdrawals", CollectionsKt.listOf(
                    new SupportSelfServiceTile("Crypto deposit not credited", "crypto_deposit_not_credited", "Review uncredited deposit (unsupported coin/network, missing tag/memo, or other)"),
                    new SupportSelfServiceTile("Coin and network status", null, "Check the latest status of coins and networks", 2),
                    new SupportSelfServiceTile("View deposit/withdrawal history", null, "Check transaction records of your deposits and withdrawals", 2),
                    new SupportSelfServiceTile("Crypto deposit", null, "Deposit crypto to your Bitegit account", 2)
            )),
            new QuickLinkGroup("Buy/sell crypto (fiat or P2P)", CollectionsKt.listOf(
                    new SupportSelfServiceTile("P2P order disputes", "p2p_order_disputes", "Submit order disputes or report P2P fraud"),
                    new SupportSelfServiceTile("Fiat deposit not credited", null, "Request review for uncredited fiat deposit", 2),
                    new SupportSelfServiceTile("Fiat withdrawal suspension", null, "Check the status of a suspended fiat withdrawal", 2),
                    new SupportSelfServiceTile("P2P merchant application", null, "Requirements and benefits for becoming a P2P merchant", 2),
                    new SupportSelfServiceTile("Rewards not received", null, "Check the status of missing event or referral rewards", 2)
            ))
    );

    /**
     * Fixed search suggestions, kept in display order. "How to submit a withdrawal?" is the same
     * string as a `commonQuestions` entry and a `ticketAnswers` key, and "Bitegit P2P User
     * Agreement" is an article title in the P2P trading category. Any lookup that compares strings
     * exactly will stop matching if either side is reworded.
     */
    public static final List suggestedQueries = CollectionsKt.listOf(
            "Report P2P fraud/disputes",
            "Bitegit P2P User Agreement",
            "How to submit a withdrawal?"
    );

    /** The search bar's rotating hints: the suggested queries, in their order. */
    public static final List<String> topicLabels = suggestedQueries;
}
