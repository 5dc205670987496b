package app.pathdata

/** Stands for the path data that ShapeViews.ShapeIcon draws (plain stand-in; nothing in the tree builds one). */
class PathShape
