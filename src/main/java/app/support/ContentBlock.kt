package app.support

/** One block of a help article's body: Paragraph, Heading, SubHeading, NumberedList, BulletList or LinkLine. */
sealed class ContentBlock
